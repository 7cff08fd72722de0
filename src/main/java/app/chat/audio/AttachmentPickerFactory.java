/*
 * Declares a Boolean check on a chat Attachment and the creation of an AttachmentViewHolder from a
 * parent ViewGroup, a one-argument callback and a composer context.
 */
package app.chat.audio;

import android.view.ViewGroup;

import attachments.preview.AttachmentViewHolder;

import kotlin.jvm.functions.Function1;

import io.getstream.chat.android.models.Attachment;

public interface AttachmentPickerFactory {

    AttachmentViewHolder createAttachmentView(ViewGroup viewGroup, Function1 function1, io.getstream.chat.android.ui.feature.messages.composer.a_2 composerContext);

    boolean isSupported(Attachment attachment);
}
