/*
 * Coroutine block that logs a call action for one trade result and page index through the view
 * model's logSponsoredTrade. create rebuilds the job with the same owner, $call and $pageIndex but
 * a new continuation, and invoke runs that copy's invokeSuspend with Unit. The body runs in one
 * step and returns Unit, so it never suspends and needs no saved state.
 */
package app.requests.flow;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import app.chat.ui2.ChatUiKt;
import app.model.SearchResultState;

public final class SearchCallJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SearchResultState.TradeResult $call;
    public final int $pageIndex;
    public final SearchResultsViewModel owner;

    public SearchCallJob(SearchResultsViewModel searchResultsViewModel, SearchResultState.TradeResult tradeResult, int i, Continuation continuation) {
        super(2, continuation);
        this.owner = searchResultsViewModel;
        this.$call = tradeResult;
        this.$pageIndex = i;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object obj, Continuation continuation) {
        return new SearchCallJob(this.owner, this.$call, this.$pageIndex, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((SearchCallJob) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ChatUiKt.throwOnFailure(obj);
        int initialOffset = SearchResultsViewModel.INITIAL_OFFSET;
        // The action text is fixed to "call"; the trade and the page index are passed through as
        // captured.
        this.owner.logSponsoredTrade(this.$call, "call", this.$pageIndex);
        return Unit.INSTANCE;
    }
}
