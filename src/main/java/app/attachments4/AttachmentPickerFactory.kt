/*
 * Supplies the attachments picker tab: a GalleryFragment set up with the given style and listener,
 * and the style's own tab icon as its drawable.
 */
package app.attachments4

import android.graphics.drawable.Drawable

import androidx.fragment.app.Fragment

import fragments.AttachmentCallbacks
import fragments.MessageViewFactory
import app.attachments.style.CameraAttachmentStyle

import app.permissions.media.GalleryFragment

/**
 * [MessageViewFactory] that supplies the tab icon and a [GalleryFragment] for the attachments picker.
 */
public class AttachmentPickerFactory : MessageViewFactory {
    override fun createFragment(
        style: CameraAttachmentStyle,
        attachmentsPickerTabListener: AttachmentCallbacks,
    ): Fragment {
        // Each call builds a new GalleryFragment, and both properties are assigned inside apply
        // before it is returned.
        return GalleryFragment().apply {
            this.style = style
            this.attachmentsPickerTabListener = attachmentsPickerTabListener
        }
    }

    override fun createDrawable(style: CameraAttachmentStyle): Drawable {
        return style.tabIcon
    }
}
