/*
 * Holds state for a suspended call to SearchResultsViewModel.handleSearchResponse. L$0, Z$0 and
 * I$0 keep values across suspension, result receives the resumed value and label tracks progress.
 * On resume, invokeSuspend stores the result, sets the top bit of label and calls
 * handleSearchResponse again with null, null, false and this continuation.
 */
package app.requests.flow;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import search2.DraleRenResult;

public final class HandlerContinuation extends ContinuationImpl {
    public DraleRenResult L$0;
    public boolean Z$0;
    public int I$0;
    public Object result;
    public int label;
    public final SearchResultsViewModel owner;

    public HandlerContinuation(SearchResultsViewModel searchResultsViewModel, ContinuationImpl continuation) {
        super(continuation);
        this.owner = searchResultsViewModel;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // OR-ing in Integer.MIN_VALUE sets only the top bit and leaves the lower bits of label
        // intact.
        this.label |= Integer.MIN_VALUE;
        int initialOffset = SearchResultsViewModel.INITIAL_OFFSET;
        return this.owner.handleSearchResponse(null, null, false, this);
    }
}
