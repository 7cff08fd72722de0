/*
 * Resumption state for the suspending c method of FlagFlowMapper. On resume it stores the incoming
 * result, sets the high bit of label, and calls mapper.c again with itself, returning whatever
 * that call returns.
 */
package app.featureflags2;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CollectContinuation extends ContinuationImpl {
    public Object result;
    public final FlagFlowMapper mapper;
    public int label;

    public CollectContinuation(FlagFlowMapper flagFlowMapper, Continuation continuation) {
        super(continuation);
        this.mapper = flagFlowMapper;
    }

    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Mark the continuation as resumed
        this.label |= Integer.MIN_VALUE;
        // Whatever c returns, including the suspension marker, goes back to the caller unchanged.
        return this.mapper.c(null, this);
    }
}
