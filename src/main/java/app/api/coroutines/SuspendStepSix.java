/*
 * Continuation that, on resume, stores the incoming value and re-enters the static
 * SearchRepository.hasRecentSearches with its owner and itself.
 */
package app.api.coroutines;

public final class SuspendStepSix extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public final SearchRepository owner;
    public Object result;
    public int label;

    public SuspendStepSix(SearchRepository searchRepository, kotlin.coroutines.jvm.internal.ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.owner = searchRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // Unlike the sibling steps, the callee's return, suspension marker or value, is passed up
        // as is.
        return SearchRepository.hasRecentSearches(this.owner, this);
    }
}
