/*
 * Defers a call on a dispatcher with a stored timestamp: selector 0 runs g_2.b and any other value
 * runs g_2.a, both taking the dispatcher first and the timestamp second.
 */
package requests.tasks;

import kotlin.jvm.functions.Function0;

import com.braze.requests.framework.g_2;

public final class RequestLoadCallable implements Function0 {

    public final int switchCase;
    public final g_2 dispatcher;
    public final long timestamp;

    public RequestLoadCallable(g_2 dispatcher, long timestamp, int switchCase) {
        this.switchCase = switchCase;
        this.dispatcher = dispatcher;
        this.timestamp = timestamp;
    }

    @Override
    public Object invoke() {
        switch (this.switchCase) {
            case 0:
                return g_2.b(this.dispatcher, this.timestamp);
            default:
                return g_2.a(this.dispatcher, this.timestamp);
        }
    }
}
