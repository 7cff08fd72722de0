/*
 * Sends gallery playback events to one screen, either an activity or a fragment. Errors show a
 * short toast, and loading changes show or hide that screen's progress bar. Both handlers branch
 * on kind and cast target each time an event arrives.
 */
package app.gallery2

import android.view.View
import android.widget.Toast

import app.viewmodel.QuaroRoFragment

import com.ralravan.consumer.R

import io.getstream.chat.android.ui.feature.gallery.AttachmentMediaActivity

import playback.GalleryError
import playback.GalleryListener

/**
 * kind picks the target type: 0 expects an AttachmentMediaActivity, any other value an
 * QuaroRoFragment. A mismatch throws ClassCastException.
 */
class QuaroRoCallback(val target: Any, val kind: Int) :
    GalleryListener {

    /**
     * The activity branch passes the string resource id straight to Toast. The fragment branch
     * first resolves the text through requireContext, which throws if the fragment is not
     * attached.
     */
    override fun onError(error: GalleryError) = when (kind) {
        0 -> {
            val activity = target as AttachmentMediaActivity
            Toast.makeText(
                activity,
                R.string.stream_ui_message_list_attachment_display_error,
                Toast.LENGTH_SHORT
            ).show()
        }
        else -> {
            val fragment = target as QuaroRoFragment
            Toast.makeText(
                fragment.requireContext(),
                fragment.requireContext()
                    .getString(R.string.stream_ui_attachment_gallery_video_display_error),
                Toast.LENGTH_SHORT
            ).show()
        }
    }

    /**
     * Only isLoading equal to 2 makes the bar visible. Any other value sets it to GONE.
     */
    override fun onLoadingStateChanged(isLoading: Int) {
        when (kind) {
            0 -> {
                val activity = target as AttachmentMediaActivity
                val progressBar = activity.binding
                progressBar.progressBar.visibility = if (isLoading == 2) View.VISIBLE else View.GONE
            }
            else -> {
                val fragment = target as QuaroRoFragment
                // If the fragment's binding is null, the safe calls skip the update. The activity
                // branch reads its binding with no null check.
                fragment.binding?.progressBar?.visibility =
                    if (isLoading == 2) View.VISIBLE else View.GONE
            }
        }
    }
}
