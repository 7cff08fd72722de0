/*
 * Holds state for a suspended call to SearchResultsViewModel.addSelectedTrades. L$0 and L$1 keep
 * lists across suspension, result receives the resumed value and label tracks progress. On resume,
 * invokeSuspend stores the result, sets the top bit of label and re-enters addSelectedTrades with
 * this continuation.
 */
package app.requests.flow;

import java.util.ArrayList;
import java.util.List;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class OwnerContinuation extends ContinuationImpl {
    public ArrayList L$0;
    public List L$1;
    public final SearchResultsViewModel owner;
    public int label;
    public Object result;

    public OwnerContinuation(SearchResultsViewModel searchResultsViewModel, ContinuationImpl continuation) {
        super(continuation);
        this.owner = searchResultsViewModel;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        int initialOffset = SearchResultsViewModel.INITIAL_OFFSET;
        return this.owner.addSelectedTrades(this);
    }
}
