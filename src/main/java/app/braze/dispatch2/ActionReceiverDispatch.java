/*
 * Wraps one Braze action receiver and a kind number into a no-argument function. Each call to
 * invoke passes the receiver to one of five static methods on ActionReceiver, chosen by kind, and
 * returns that method's result.
 */
package app.braze.dispatch2;

import com.braze.location.BrazeActionReceiver;

public final class ActionReceiverDispatch implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final BrazeActionReceiver.ActionReceiver receiver;

    public ActionReceiverDispatch(BrazeActionReceiver.ActionReceiver actionReceiver, int index) {
        this.kind = index;
        this.receiver = actionReceiver;
    }

    @Override
    public final Object invoke() {
        return switch (this.kind) {
            case 0 -> BrazeActionReceiver.ActionReceiver.b(this.receiver);
            case 1 -> BrazeActionReceiver.ActionReceiver.a(this.receiver);
            case 2 -> BrazeActionReceiver.ActionReceiver.e(this.receiver);
            case 3 -> BrazeActionReceiver.ActionReceiver.d(this.receiver);
            // Kind 4 and any value outside 0 to 3, negatives included, reach f.
            default -> BrazeActionReceiver.ActionReceiver.f(this.receiver);
        };
    }
}
