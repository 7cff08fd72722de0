/*
 * Wraps a request command and a timestamp as a no-argument Function0, so one of four static b_2
 * methods can run with them later. Selectors 0, 1 and 2 map to a, b and d in that order; any other
 * value runs c.
 */
package requests.tasks;

import kotlin.jvm.functions.Function0;

import com.braze.requests.framework.b_2;

public final class RequestCallable implements Function0 {

    public final int switchCase;
    public final b_2 requestCommand;
    public final long timestamp;

    public RequestCallable(b_2 requestCommand, long timestamp, int switchCase) {
        this.switchCase = switchCase;
        this.requestCommand = requestCommand;
        this.timestamp = timestamp;
    }

    @Override
    public Object invoke() {
        // An unexpected selector does not fail here; it quietly runs c.
        switch (this.switchCase) {
            case 0:
                return b_2.a(this.requestCommand, this.timestamp);
            case 1:
                return b_2.b(this.requestCommand, this.timestamp);
            case 2:
                return b_2.d(this.requestCommand, this.timestamp);
            default:
                return b_2.c(this.requestCommand, this.timestamp);
        }
    }
}
