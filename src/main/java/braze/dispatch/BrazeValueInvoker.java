/*
 * Captures one value of any type and a tag; invoke either passes the value to one of five static
 * helpers or returns the value unchanged.
 */
package braze.dispatch;

import kotlin.jvm.functions.Function0;

// Calls one of the value helpers, chosen by variant; variant 1 returns the value itself.
public final class BrazeValueInvoker implements Function0 {
    public final int variant;
    public final Object value;

    public BrazeValueInvoker(Object value, int tag) {
        this.variant = tag;
        this.value = value;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0: return com.braze.requests.c_2.a(value);
            case 1: return value;
            case 2: return com.braze.support.d_2.c(value);
            case 3: return com.braze.support.d_2.d(value);
            case 4: return com.braze.support.d_2.a(value);
            // Tags outside 0 to 4, such as 5 or -1, reach helper b.
            default: return com.braze.support.d_2.b(value);
        }
    }
}
