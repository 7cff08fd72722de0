/*
 * Wraps a transport and a payload list as a no-argument function, so the helper is chosen when the
 * object is built but only called when invoke runs.
 */
package braze.dispatch;

import kotlin.jvm.functions.Function0;

import java.util.ArrayList;
import java.util.List;

// Calls one of the list helpers, chosen by variant.
public final class BrazeListInvoker implements Function0 {
    public final int variant;
    public final com.braze.requests.d_2 transport;
    public final List payloads;

    public BrazeListInvoker(com.braze.requests.d_2 transport, ArrayList payloads, int tag) {
        this.variant = tag;
        this.transport = transport;
        this.payloads = payloads;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0: return com.braze.requests.d_2.a(transport, payloads);
            // Any variant other than 0, including negative values, goes to helper b with the same
            // two arguments.
            default: return com.braze.requests.d_2.b(transport, payloads);
        }
    }
}
