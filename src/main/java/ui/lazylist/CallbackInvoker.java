/*
 * Binds a one-argument callback to a fixed event so it can run later as a no-argument action.
 * Every kind takes the same path: the callback receives the stored event, its return value is
 * dropped, and Unit is returned.
 */
package ui.lazylist;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class CallbackInvoker implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final Function1 callback;
    public final vb0.a_2 event;

    public CallbackInvoker(Function1 callback, vb0.a_2 event, int id) {
        this.kind = id;
        this.callback = callback;
        this.event = event;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                callback.invoke(event);
                return Unit.INSTANCE;
            default:
                callback.invoke(event);
                return Unit.INSTANCE;
        }
    }
}
