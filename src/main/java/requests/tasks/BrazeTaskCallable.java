/*
 * Packs one of five deferred calls into a single Function0, so code that runs a no-argument lambda
 * later can carry it. An int selector, fixed at construction, picks which static method invoke
 * calls. The two Object slots and the timestamp are cast and passed on in the order each target
 * expects. Three constructors fill the same four fields; they differ only in argument order and in
 * whether the selector is passed in or fixed at 1.
 */
package requests.tasks;

import kotlin.jvm.functions.Function0;

import com.braze.Braze;
import com.braze.models.response.d_2;
import com.braze.requests.framework.e_2;
import com.braze.requests.framework.g_2;
import com.braze.requests.framework.h_2;
import com.braze.requests.framework.i_2;
import com.braze.requests.framework.queue.c_2;

public final class BrazeTaskCallable implements Function0 {

    /**
     * Values 0 to 3 pick explicit calls; any other value, negatives included, goes to the default
     * branch, which needs first to be a Braze and second a String.
     */
    public final int switchCase;
    public final Object first;
    public final Object second;
    public final long timestamp;

    public BrazeTaskCallable(int switchCase, long timestamp, Object first, Object second) {
        this.switchCase = switchCase;
        this.first = first;
        this.second = second;
        this.timestamp = timestamp;
    }

    @Override
    public Object invoke() {
        // The casts are only checked here, so a selector paired with the wrong object types fails
        // with ClassCastException when invoke runs, not at construction.
        switch (this.switchCase) {
            case 0:
                h_2 dispatcher = (h_2) this.first;
                d_2 responseBody = (d_2) this.second;
                return e_2.a(dispatcher, this.timestamp, responseBody);
            case 1:
                // The argument order differs in this case: second is passed before first.
                return e_2.a((g_2) this.second, (h_2) this.first, this.timestamp);
            case 2:
                return h_2.a((h_2) this.first, (i_2) this.second, this.timestamp);
            case 3:
                h_2 d1 = (h_2) this.first;
                h_2 d2 = (h_2) this.second;
                return c_2.a(d1, this.timestamp, d2);
            default:
                return Braze.k1((Braze) this.first, (String) this.second, this.timestamp);
        }
    }

    /**
     * Always selects case 1; the g_2 argument lands in second and the h_2 argument in first,
     * matching the casts in that case.
     */
    public BrazeTaskCallable(g_2 second, h_2 first, long timestamp) {
        this.switchCase = 1;
        this.second = second;
        this.first = first;
        this.timestamp = timestamp;
    }

    /**
     * Fills the same fields as the first constructor but with a typed first slot; here the
     * selector is the last argument.
     */
    public BrazeTaskCallable(h_2 first, long timestamp, Object second, int switchCase) {
        this.switchCase = switchCase;
        this.first = first;
        this.timestamp = timestamp;
        this.second = second;
    }
}
