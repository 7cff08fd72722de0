/*
 * Holds a queue object and a timestamp, and on invoke hands them to one of five static methods
 * picked by the selector. Two constructors set the fields: one takes the selector as an argument,
 * the other fixes it at 2.
 */
package requests.tasks;

import kotlin.jvm.functions.Function0;

import com.braze.requests.framework.b_2;
import com.braze.requests.framework.e_2;
import com.braze.requests.framework.g_2;
import com.braze.requests.framework.h_2;
import com.braze.requests.framework.queue.i_2;

public final class RequestQueueCallable implements Function0 {

    public final int switchCase;
    public final long timestamp;
    public final h_2 queue;

    /**
     * Takes the timestamp first, matching the argument order of g_2.b in case 2, which this
     * constructor always selects.
     */
    public RequestQueueCallable(long timestamp, h_2 queue) {
        this.switchCase = 2;
        this.timestamp = timestamp;
        this.queue = queue;
    }

    @Override
    public Object invoke() {
        switch (this.switchCase) {
            case 0:
                return b_2.a(this.queue, this.timestamp);
            case 1:
                return e_2.a(this.queue, this.timestamp);
            case 2:
                // Only this branch passes the timestamp before the queue.
                return g_2.b(this.timestamp, this.queue);
            case 3:
                return h_2.a(this.queue, this.timestamp);
            // Selector 4 and every unmatched value, negatives included, land here.
            default:
                return i_2.b(this.queue, this.timestamp);
        }
    }

    public RequestQueueCallable(h_2 queue, long timestamp, int switchCase) {
        this.switchCase = switchCase;
        this.queue = queue;
        this.timestamp = timestamp;
    }
}
