/*
 * Builds, for a given CameraAttachmentStyle, a Drawable and a Fragment; the Fragment is also given
 * AttachmentCallbacks.
 */
package fragments;

import android.graphics.drawable.Drawable;

import androidx.fragment.app.Fragment;

import attachments.CameraAttachmentStyle;

public interface MessageViewFactory {
    Drawable createDrawable(CameraAttachmentStyle cameraAttachmentStyle);

    Fragment createFragment(CameraAttachmentStyle cameraAttachmentStyle, AttachmentCallbacks attachmentCallbacks);
}
