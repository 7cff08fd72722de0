/*
 * Holds the saved state of one suspended BackStackResultCollector.collect call; when the coroutine
 * resumes, invokeSuspend stores the result, marks the state and re-enters collect with this same
 * continuation.
 */
package app.common;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CollectContinuation extends ContinuationImpl {
    public final BackStackResultCollector collector;
    public Object result;
    public int stateBits;

    public CollectContinuation(BackStackResultCollector collector, Continuation continuation) {
        super(continuation);
        this.collector = collector;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the sign bit so collect resumes from its saved state.
        this.stateBits |= Integer.MIN_VALUE;
        return this.collector.collect(null, this);
    }
}
