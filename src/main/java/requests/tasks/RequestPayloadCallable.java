/*
 * Holds a handler, a timestamp, a retry delay and one extra payload, and on invoke passes all four
 * to a static method chosen by the selector. Selector 0 reads the payload as d_2 and calls b_2.a;
 * any other value reads it as g_2 and calls g_2.a.
 */
package requests.tasks;

import kotlin.jvm.functions.Function0;

import com.braze.requests.framework.b_2;
import com.braze.requests.framework.g_2;
import com.braze.requests.framework.h_2;
import com.braze.requests.util.d_2;

public final class RequestPayloadCallable implements Function0 {

    public final int switchCase;
    public final h_2 handler;
    public final long timestamp;
    /**
     * Passed on as given; nothing here checks its sign or unit.
     */
    public final long retryDelay;
    /**
     * Typed as Object because the class it must have depends on the selector; a mismatch only
     * shows up as ClassCastException inside invoke.
     */
    public final Object payload;

    public RequestPayloadCallable(h_2 handler, long timestamp, long retryDelay, Object payload, int switchCase) {
        this.switchCase = switchCase;
        this.handler = handler;
        this.timestamp = timestamp;
        this.retryDelay = retryDelay;
        this.payload = payload;
    }

    @Override
    public Object invoke() {
        switch (this.switchCase) {
            case 0:
                d_2 metadata = (d_2) this.payload;
                return b_2.a(this.handler, this.timestamp, this.retryDelay, metadata);
            default:
                g_2 scheduler = (g_2) this.payload;
                return g_2.a(this.handler, this.timestamp, this.retryDelay, scheduler);
        }
    }
}
