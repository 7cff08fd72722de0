/*
 * Continuation frame for DataFetcher.fetch that keeps the latest result and a label; on resumption
 * it stores the result, sets the label's sign bit and calls fetch again with itself.
 */
package app.viewmodel2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FetchSuspendContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final DataFetcher fetcher;

    public FetchSuspendContinuation(DataFetcher fetcher, Continuation continuation) {
        super(continuation);
        this.fetcher = fetcher;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.fetcher.fetch(null, this);
    }
}
