/*
 * Resumption state for SuspendRunner.runSuspend. On resume it stores the result, flags label as
 * resumed, and calls runSuspend again with itself. If that call suspends again, the marker is
 * passed straight back. Otherwise the raw value is wrapped by v_2.box before it is returned.
 */
package app.flow.retry;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import app.room.result.v_2;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FetchContinuation extends ContinuationImpl {
    public Object result;
    public final SuspendRunner runner;
    public int label;

    public FetchContinuation(SuspendRunner suspendRunner, Continuation continuation) {
        super(continuation);
        this.runner = suspendRunner;
    }

    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Mark the continuation as resumed
        this.label |= Integer.MIN_VALUE;
        Object fetchWithRetry = this.runner.runSuspend(null, this);
        if (fetchWithRetry == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return fetchWithRetry;
        }
        // The box call runs only on the finished path, never on the suspension marker.
        return v_2.box(fetchWithRetry);
    }
}
