/*
 * Supplies a camera attachment tab: a SyroTecFragment wired to the given callbacks, with the
 * style's tab icon as its drawable.
 */
package attachments

import androidx.fragment.app.Fragment

import syrotec.SyroTecFragment

import fragments.AttachmentCallbacks
import fragments.MessageViewFactory

import attachmentstyle.CameraAttachmentStyle

class AttachmentsTabFactory : MessageViewFactory {

    override fun createFragment(
        style: CameraAttachmentStyle,
        attachmentsPickerTabListener: AttachmentCallbacks,
    ): Fragment {
        // The listener is passed in as viewModelFactory before the fragment is returned.
        return SyroTecFragment().apply {
            viewModelFactory = attachmentsPickerTabListener
        }
    }

    override fun createDrawable(style: CameraAttachmentStyle) = style.tabIcon
}
