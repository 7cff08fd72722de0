/*
 * Suspension frame for RecentSearchesFlowMapper.emit: invokeSuspend keeps the resumed value in
 * value, sets the top bit of flags, and calls emit again with a null item and this frame,
 * returning its result as is.
 */
package app.collect;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CollectContinuation extends ContinuationImpl {
    public Object value;
    public int flags;
    public final RecentSearchesFlowMapper owner;

    public CollectContinuation(RecentSearchesFlowMapper mapper, Continuation continuation2) {
        super(continuation2);
        this.owner = mapper;
    }

    @Override
    public Object invokeSuspend(Object result) {
        this.value = result;
        this.flags |= Integer.MIN_VALUE;
        return this.owner.emit(null, this);
    }
}
