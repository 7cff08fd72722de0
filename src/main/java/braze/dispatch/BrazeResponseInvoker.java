/*
 * Bundles a response model with a tag; invoke forwards the response to a helper in one of three
 * classes and returns whatever that helper returns.
 */
package braze.dispatch;

import kotlin.jvm.functions.Function0;

import com.braze.requests.v_2;
import com.braze.requests.w_2;

// Calls one of the response helpers, chosen by variant.
public final class BrazeResponseInvoker implements Function0 {
    public final int variant;
    public final com.braze.models.response.d_2 response;

    public BrazeResponseInvoker(com.braze.models.response.d_2 resp, int tag) {
        this.variant = tag;
        this.response = resp;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0: return com.braze.requests.d_2.b(response);
            case 1: return v_2.a(response);
            // Tags other than 0 and 1 all route to w_2.a, negative ones included.
            default: return w_2.a(response);
        }
    }
}
