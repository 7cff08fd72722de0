/*
 * Zero-argument click handler that reports one attachment's id to an optional callback. The type
 * value picks a switch branch, and both branches do the same thing.
 */
package assistant.ui;

import com.ralravan.consumer.core.model.assistant.Attachment;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class AttachmentClickAction implements Function0 {
    public final Function1 onClick;
    public final Attachment attachment;
    public final int type;

    public AttachmentClickAction(Function1 function1, Attachment attachment, int type) {
        this.type = type;
        this.onClick = function1;
        this.attachment = attachment;
    }

    @Override
    public final Object invoke() {
        switch (this.type) {
            case 0:
                Function1 callback = this.onClick;
                // A null onClick makes the click a no-op that still returns Unit. attachment is
                // read only after this check, so a null attachment with a null callback does not
                // throw.
                if (callback != null) {
                    callback.invoke(this.attachment.id);
                    break;
                }
                break;
            default:
                Function1 callback2 = this.onClick;
                if (callback2 != null) {
                    callback2.invoke(this.attachment.id);
                    break;
                }
                break;
        }
        return Unit.INSTANCE;
    }
}
