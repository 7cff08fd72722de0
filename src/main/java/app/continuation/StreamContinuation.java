/*
 * Continuation for the suspend function ContinuationHelpers.collect. It keeps the value, response,
 * route, two millisecond timestamps and an index as public fields, so collect can carry them
 * across suspension points.
 */
package app.continuation;

import app.api.ApiResponse;
import app.common2.RouteInfo;

public final class StreamContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object value;
    public ApiResponse flow;
    public RouteInfo route;
    public long startMillis;
    public long deadlineMillis;
    public int index;
    public int state;

    public StreamContinuation(kotlin.coroutines.Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.value = value;
        // The sign bit tells the suspend function that it is being resumed.
        this.state |= Integer.MIN_VALUE;
        // Only the continuation carries data on resumption; collect's other argument is null.
        return ContinuationHelpers.collect(null, this);
    }
}
