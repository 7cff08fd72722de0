/*
 * Supplies tab icons and fragments for an attachments picker from a CameraAttachmentStyle; the
 * icon is the style's tabIcon, and each createFragment call builds a new MediaLibraryFragment.
 */
package app.attachments2

import android.graphics.drawable.Drawable
import androidx.fragment.app.Fragment
import app.permissions.MediaLibraryFragment
import attachmentstyle.CameraAttachmentStyle
import fragments.AttachmentCallbacks
import fragments.MessageViewFactory

class AttachmentsPickerFactory : MessageViewFactory{
    override fun createDrawable(style: CameraAttachmentStyle): Drawable {
        return style.tabIcon
    }

    override fun createFragment(
        style: CameraAttachmentStyle,
        attachmentsPickerTabListener: AttachmentCallbacks
    ): Fragment {
        // Both the style and the listener are set before the fragment is returned.
        return MediaLibraryFragment().apply {
            this.style = style
            this.attachmentsPickerTabListener = attachmentsPickerTabListener
        }
    }
}
