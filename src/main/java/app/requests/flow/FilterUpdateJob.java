/*
 * Coroutine block that pushes a header update on a search results view model for one trade result
 * and page index. create copies the captured owner, $call and $pageIndex into a new instance bound
 * to the given continuation, and invoke runs that copy's invokeSuspend with Unit. The body reads
 * the view model's UI state when it runs, not when the job was built. It takes the checked trades
 * from that state, passes them to updateHeader with the trade and page index, and returns Unit
 * without suspending.
 */
package app.requests.flow;

import androidx.compose.runtime.m0_2;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import app.chat.ui2.ChatUiKt;
import app.model.SearchResultState;
import app.search8.Results;
import app.search8.SearchResultsState;
import app.search8.TitledItem;

public final class FilterUpdateJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SearchResultState.TradeResult $call;
    public final int $pageIndex;
    public final SearchResultsViewModel owner;

    public FilterUpdateJob(SearchResultsViewModel searchResultsViewModel, SearchResultState.TradeResult tradeResult, int i, Continuation continuation) {
        super(2, continuation);
        this.owner = searchResultsViewModel;
        this.$call = tradeResult;
        this.$pageIndex = i;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object obj, Continuation continuation) {
        return new FilterUpdateJob(this.owner, this.$call, this.$pageIndex, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((FilterUpdateJob) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ChatUiKt.throwOnFailure(obj);
        SearchResultsViewModel searchResultsViewModel = this.owner;
        // The state is read at run time, so trades checked after the job was created are included.
        TitledItem titledItem = ((SearchResultsState) searchResultsViewModel.uiState.flow.getValue()).ui;
        Results results = titledItem instanceof Results ? (Results) titledItem : null;
        List list = results != null ? results.checkedTrades : null;
        // A ui that is not a Results, or a null checkedTrades, both fall back to an empty list, so
        // updateHeader always gets a non-null list.
        if (list == null) {
            list = EmptyList.INSTANCE;
        }
        // The trade, view model, checked list, page index and the value 1 travel to updateHeader
        // packed into one m0_2.
        searchResultsViewModel.updateHeader(new m0_2(this.$call, searchResultsViewModel, list, this.$pageIndex, 1));
        return Unit.INSTANCE;
    }
}
