/*
 * Delays a call on a utility handler until invoke runs, then routes it by tag to a helper in one
 * of two packages.
 */
package braze.dispatch;

import kotlin.jvm.functions.Function0;

// Calls one of the utility helpers, chosen by variant.
public final class BrazeUtilInvoker implements Function0 {
    public final int variant;
    public final com.braze.requests.util.c_2 handler;

    public BrazeUtilInvoker(com.braze.requests.util.c_2 handler, int tag) {
        this.variant = tag;
        this.handler = handler;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0: return com.braze.requests.d_2.a(handler);
            // Every tag except 0 lands here.
            default: return com.braze.communication.b_2.a(handler);
        }
    }
}
