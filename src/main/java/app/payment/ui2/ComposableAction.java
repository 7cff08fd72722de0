/*
 * Function2 whose invoke treats its first argument as a Composer and calls
 * UiHelpersKt.PaymentFooter with the stored message, label and action callback, then returns
 * UnitMarker.INSTANCE. Every kind value leads to the same call, because case 0 and default are
 * identical.
 */
package app.payment.ui2;

import androidx.compose.runtime.h2_2;
import androidx.compose.runtime.Composer;
import app.chat.ui2.UiHelpersKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import app.room.result.UnitMarker;
import chat.smartmessage.PaymentMessage;

public final class ComposableAction implements Function2 {

    /**
     * Passed through unchanged to PaymentFooter as its action callback on each invoke.
     */
    public final Function1 onAction;

    public final String label;

    public final PaymentMessage state;

    /**
     * Chooses the switch branch; as both branches match, changing it alters nothing today.
     */
    public final int kind;

    public ComposableAction(PaymentMessage state, String label, Function1 onAction, int changed, int kind) {
        this.kind = kind;
        this.state = state;
        this.label = label;
        this.onAction = onAction;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int kind = this.kind;
        switch (kind) {
            case 0:
                // The composer argument must be a Composer, or the cast throws ClassCastException.
                Composer composer = (Composer) composerArg;
                // The flags passed to PaymentFooter are taken from h2_2.B(1) on every call.
                int updatedChanged = h2_2.B(1);
                UiHelpersKt.PaymentFooter(this.state, this.label, this.onAction, composer, updatedChanged);
                return UnitMarker.INSTANCE;
            default:
                Composer composer2 = (Composer) composerArg;
                int updatedChanged2 = h2_2.B(1);
                UiHelpersKt.PaymentFooter(this.state, this.label, this.onAction, composer2, updatedChanged2);
                return UnitMarker.INSTANCE;
        }
    }
}
