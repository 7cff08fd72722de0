/*
 * Zero-argument callback bound to one o1_2 target: kind 0 calls onStop, any other kind calls
 * onCancel.
 */
package app.dispatch6;

import app.dispatch6.o1_2;
import kotlin.Unit;

public final class StopCancelCallback implements kotlin.jvm.functions.Function0 {
    public final o1_2 target;
    public final int kind;

    public StopCancelCallback(o1_2 observer, int i) {
        this.kind = i;
        this.target = observer;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                this.target.onStop();
                return Unit.INSTANCE;
            default:
                this.target.onCancel();
                return Unit.INSTANCE;
        }
    }
}
