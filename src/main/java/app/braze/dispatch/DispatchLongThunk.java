/*
 * Defers a call to one of two static f_2 methods until invoke runs. Both get the stored timestamp
 * and dispatcher, and kind picks which method is called.
 */
package app.braze.dispatch;

import kotlin.jvm.functions.Function0;

import com.braze.dispatch.f_2;

public final class DispatchLongThunk implements Function0 {

    public final int kind;
    public final long timestamp;
    public final f_2 dispatcher;

    public DispatchLongThunk(long timestamp, f_2 dispatcher, int kind) {
        this.kind = kind;
        this.timestamp = timestamp;
        this.dispatcher = dispatcher;
    }

    @Override
    public final Object invoke() {
        // Kind 0 calls a; any other value, such as 1 or -1, falls through to b.
        switch (this.kind) {
            case 0:
                return f_2.a(this.timestamp, this.dispatcher);
            default:
                return f_2.b(this.timestamp, this.dispatcher);
        }
    }
}
