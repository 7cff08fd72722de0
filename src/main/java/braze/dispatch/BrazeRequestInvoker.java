/*
 * Holds a request handler and a variant tag; invoke passes the handler to one static helper picked
 * by that tag and returns that helper's result.
 */
package braze.dispatch;

import kotlin.jvm.functions.Function0;

// Calls one of the request helpers, chosen by variant.
public final class BrazeRequestInvoker implements Function0 {
    public final int variant;
    public final com.braze.requests.b_2 requestHandler;

    public BrazeRequestInvoker(com.braze.requests.b_2 handler, int tag) {
        this.variant = tag;
        this.requestHandler = handler;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0: return com.braze.requests.b_2.c(requestHandler);
            case 1: return com.braze.requests.b_2.b(requestHandler);
            // Every tag other than 0 or 1 reaches helper a, so tag 2 and tag -1 both end up here.
            default: return com.braze.requests.b_2.a(requestHandler);
        }
    }
}
