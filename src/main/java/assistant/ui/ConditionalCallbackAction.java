/*
 * Click handler that sends the stored text through onSend only when the action is not blocked and
 * is visible. In every other case it does nothing and returns Unit.
 */
package assistant.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ConditionalCallbackAction implements Function0 {
    public final boolean isBlocked;
    public final boolean isVisible;
    public final Function1 onSend;
    public final String text;

    public ConditionalCallbackAction(boolean z, boolean z2, Function1 function1, String str) {
        this.isBlocked = z;
        this.isVisible = z2;
        this.onSend = function1;
        this.text = str;
    }

    @Override
    public final Object invoke() {
        boolean z = this.isBlocked;
        boolean z2 = this.isVisible;
        String str = this.text;
        // For example, isBlocked false with isVisible true sends the text. isBlocked true
        // suppresses the send even when the action is visible.
        if (!z && z2) {
            this.onSend.invoke(str);
        }
        return Unit.INSTANCE;
    }
}
