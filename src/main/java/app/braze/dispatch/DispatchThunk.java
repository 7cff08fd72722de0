/*
 * Wraps one of four static f_2 calls as a zero-argument function. Each call takes the stored
 * dispatcher, and kind picks which one runs on invoke.
 */
package app.braze.dispatch;

import kotlin.jvm.functions.Function0;

import com.braze.dispatch.f_2;

public final class DispatchThunk implements Function0 {

    public final int kind;
    public final f_2 dispatcher;

    public DispatchThunk(f_2 dispatcher, int kind) {
        this.kind = kind;
        this.dispatcher = dispatcher;
    }

    @Override
    public final Object invoke() {
        // Kinds 0, 1 and 2 map to c, a and d; any other value, for example 7, goes to b.
        switch (this.kind) {
            case 0:
                return f_2.c(this.dispatcher);
            case 1:
                return f_2.a(this.dispatcher);
            case 2:
                return f_2.d(this.dispatcher);
            default:
                return f_2.b(this.dispatcher);
        }
    }
}
