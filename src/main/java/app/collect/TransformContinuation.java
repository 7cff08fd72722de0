/*
 * Suspension frame for SearchTradesUseCase.searchTrades: on resume it stores the value, sets the
 * top bit of flags, and re-enters searchTrades with a null first argument and this frame,
 * returning its result unchanged.
 */
package app.collect;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class TransformContinuation extends ContinuationImpl {
    public int flags;
    public final SearchTradesUseCase owner;
    public Object value;

    public TransformContinuation(SearchTradesUseCase owner, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.owner = owner;
    }

    @Override
    public Object invokeSuspend(Object obj) {
        this.value = obj;
        this.flags |= Integer.MIN_VALUE;
        return this.owner.searchTrades(null, this);
    }
}
