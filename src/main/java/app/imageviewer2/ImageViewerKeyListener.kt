/*
 * Handles the Back key for the image viewer dialog. A released, uncancelled Back press either
 * zooms the current photo back out or dismisses the viewer, and is consumed in both cases.
 */
package app.imageviewer2

import android.content.DialogInterface
import android.view.KeyEvent
import app.photogallery.ImagePagerAdapter
import io.getstream.photoview.PhotoView

class ImageViewerKeyListener(
    private val viewer: ImageViewerDialog
) : DialogInterface.OnKeyListener {

    override fun onKey(dialog: DialogInterface, keyCode: Int, event: KeyEvent): Boolean {
        val view = viewer.imageView
        // Only ACTION_UP is handled here, so the matching down press falls through to the false
        // return below.
        if (keyCode == KeyEvent.KEYCODE_BACK &&
            event.action == KeyEvent.ACTION_UP &&
            !event.isCanceled
        ) {
            return if (view.isZoomed()) {
                // If there is no adapter, or no page item matches currentPosition, Back is still
                // consumed but nothing changes.
                val adapter: ImagePagerAdapter = view.adapter ?: return true
                val viewItem: ImagePagerAdapter.ImagePagerItem =
                    adapter.viewList.find { it.position == view.currentPosition } ?: return true
                val photoView: PhotoView = viewItem.photoView
                // Back resets the current photo to its minimum scale around its centre
                photoView.setScale(
                    photoView.minimumScale,
                    (photoView.right / 2).toFloat(),
                    (photoView.bottom / 2).toFloat(),
                    true
                )
                true
            } else {
                view.dismiss()
                true
            }
        }
        // Other keys and events return false and are left to the dialog's default handling.
        return false
    }
}
