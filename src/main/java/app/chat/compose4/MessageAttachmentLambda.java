/*
 * One callback class serves two composables, chosen by kind: kind 0 redraws InputFields.InputField
 * and kind 1 redraws MediaAttachmentActions.MediaAttachment. Each constructor fixes kind and fills
 * the shared Object fields with values of different types, and invoke casts them back according to
 * kind. The fields message, attachment, onLongClick and content therefore hold different things in
 * each mode.
 */
package app.chat.compose4;

import androidx.compose.foundation.u_2;
import androidx.compose.runtime.h2_2;

import app.attachments3.MediaAttachmentActions;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import app.function.v_2;

import f0.b1_2;

import io.getstream.chat.android.models.Attachment;
import io.getstream.chat.android.models.Message;

import s1.s_2;

public final class MessageAttachmentLambda implements Function2 {
    public final int kind;
    /**
     * Holds a Message when kind is 1 and a String when kind is 0.
     */
    public final Object message;
    public final int changedFlags;
    public final Object attachment;
    public final boolean enabled;
    public final Function1 onClick;
    /**
     * A Function1 for kind 1 but a b1_2 value for kind 0; invoke casts it by kind.
     */
    public final Object onLongClick;
    public final s_2 modifier;
    public final Object content;
    public final Function3 footer;
    public final int flags;
    public final int extraFlags;

    /**
     * Sets kind 1; the int after the message goes to changedFlags, which MediaAttachment receives
     * as its second argument.
     */
    public MessageAttachmentLambda(Message message, int i, Attachment attachment, boolean z, Function1 function1, Function1 function12, s_2 modifier, v_2 function8, Function3 function3, int i2, int i3) {
        this.kind = 1;
        this.message = message;
        this.changedFlags = i;
        this.attachment = attachment;
        this.enabled = z;
        this.onClick = function1;
        this.onLongClick = function12;
        this.modifier = modifier;
        this.content = function8;
        this.footer = function3;
        this.flags = i2;
        this.extraFlags = i3;
    }

    /**
     * Sets kind 0; here the int after the boolean becomes changedFlags, which is passed as
     * InputField's fifth argument.
     */
    public MessageAttachmentLambda(String str, Function1 function1, s_2 modifier, boolean z, int i, u_2 u_2Var, b1_2 b1_2Var, n0.b1_2 b1_2Var2, Function3 function3, int i2, int i3) {
        this.kind = 0;
        this.message = str;
        this.onClick = function1;
        this.modifier = modifier;
        this.enabled = z;
        this.changedFlags = i;
        this.attachment = u_2Var;
        this.onLongClick = b1_2Var;
        this.content = b1_2Var2;
        this.footer = function3;
        this.flags = i2;
        this.extraFlags = i3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int B;
        // Any kind other than 0 takes the default branch, and its casts assume the first
        // constructor filled the fields.
        switch (this.kind) {
            case 0:
                String str = (String) this.message;
                u_2 u_2Var = (u_2) this.attachment;
                b1_2 b1_2Var = (b1_2) this.onLongClick;
                n0.b1_2 b1_2Var2 = (n0.b1_2) this.content;
                androidx.compose.runtime.Composer q_2Var = (androidx.compose.runtime.Composer) obj;
                ((Integer) obj2).getClass();
                // flags, not changedFlags, is ORed with 1 and passed through h2_2.B, while
                // extraFlags goes unchanged as the final argument.
                B = h2_2.B(this.flags | 1);
                InputFields.InputField(str, this.onClick, this.modifier, this.enabled, this.changedFlags, u_2Var, b1_2Var, b1_2Var2, this.footer, q_2Var, B, this.extraFlags);
                return Unit.INSTANCE;
            default:
                Message message = (Message) this.message;
                Attachment attachment = (Attachment) this.attachment;
                Function1 function1 = (Function1) this.onLongClick;
                v_2 function8 = (v_2) this.content;
                androidx.compose.runtime.Composer q_2Var2 = (androidx.compose.runtime.Composer) obj;
                ((Integer) obj2).getClass();
                B = h2_2.B(this.flags | 1);
                MediaAttachmentActions.MediaAttachment(message, this.changedFlags, attachment, this.enabled, this.onClick, function1, this.modifier, function8, this.footer, q_2Var2, B, this.extraFlags);
                return Unit.INSTANCE;
        }
    }
}
