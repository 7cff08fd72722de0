/*
 * A two-argument callback that takes a Composer and an Integer and renders the captured
 * attachment: kinds 0 and 1 go through ChatComposeUtils.LinkPreviewImage, every other kind through
 * LinkAttachmentActions.AttachmentContent, and each path returns Unit.
 */
package app.chat.compose4;

import androidx.compose.runtime.h2_2;
import androidx.compose.runtime.Composer;

import app.attachments3.LinkAttachmentActions;

import app.chat.compose3.ChatComposeUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import io.getstream.chat.android.models.Attachment;

public final class AttachmentLambda implements Function2 {
    public final int kind;
    public final Attachment attachment;

    /**
     * The second int argument is not stored; only the third one picks the kind.
     */
    public AttachmentLambda(Attachment attachment, int i, int i2) {
        this.kind = i2;
        this.attachment = attachment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int B;
        int i = this.kind;
        Composer q_2Var = (Composer) obj;
        ((Integer) obj2).getClass();
        switch (i) {
            case 0:
                // Each branch passes h2_2.B(1) as the last argument, never anything taken from
                // obj2.
                B = h2_2.B(1);
                ChatComposeUtils.LinkPreviewImage(this.attachment, q_2Var, B);
                return Unit.INSTANCE;
            case 1:
                B = h2_2.B(1);
                ChatComposeUtils.LinkPreviewImage(this.attachment, q_2Var, B);
                return Unit.INSTANCE;
            default:
                B = h2_2.B(1);
                LinkAttachmentActions.AttachmentContent(this.attachment, q_2Var, B);
                return Unit.INSTANCE;
        }
    }
}
