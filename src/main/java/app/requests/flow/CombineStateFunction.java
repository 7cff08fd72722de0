/*
 * Merges a search results state, its feature flags and a list into one updated state, as a
 * four-argument function whose last argument is the continuation. invoke builds a fresh instance
 * holding the three values in L$2, L$1 and L$0 and runs invokeSuspend at once, so the body never
 * suspends. When the ui is a Results, its sorting, multi-select and pre-select flags come from the
 * features and its list and empty flag from the list. Any other ui passes through unchanged.
 */
package app.requests.flow;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function4;

import app.chat.ui2.ChatUiKt;
import app.search8.Results;
import app.search8.SearchResultsState;
import app.search8.TitledItem;

public final class CombineStateFunction extends SuspendLambda implements Function4<Object, Object, Object, Object, Object> {
    public SearchResultsState L$2;
    public SearchResultsState.SearchResultsFeatures L$1;
    public List L$0;

    public CombineStateFunction(int arity, Continuation continuation) {
        super(arity, continuation);
    }

    @Override // kotlin.jvm.functions.Function4
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        // The casts throw ClassCastException if arguments arrive in another order.
        SearchResultsState searchResultsState = (SearchResultsState) obj;
        SearchResultsState.SearchResultsFeatures searchResultsFeatures = (SearchResultsState.SearchResultsFeatures) obj2;
        List list = (List) obj3;
        Continuation continuation = (Continuation) obj4;
        // A new instance per call keeps separate invocations from sharing the L$ fields.
        CombineStateFunction combineStateFunction = new CombineStateFunction(4, continuation);
        combineStateFunction.L$2 = searchResultsState;
        combineStateFunction.L$1 = searchResultsFeatures;
        combineStateFunction.L$0 = list;
        return combineStateFunction.invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        Results copy$default2;
        SearchResultsState searchResultsState = this.L$2;
        SearchResultsState.SearchResultsFeatures searchResultsFeatures = this.L$1;
        List list = this.L$0;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ChatUiKt.throwOnFailure(obj);
        TitledItem titledItem = searchResultsState.ui;
        if (titledItem instanceof Results) {
            Results results = (Results) titledItem;
            // The empty flag is derived from the same list that is stored, so an empty list sets
            // the flag and still replaces the previous list. The null, false and integer arguments
            // go to copy$default as given.
            copy$default2 = Results.copy$default(results, searchResultsFeatures.isSearchSortingEnabled, null, false, false, searchResultsFeatures.isMultiSelectEnabled, list.isEmpty(), list, searchResultsFeatures.isPreSelectEnabled, 20987);
            titledItem = copy$default2;
        }
        // The features are stored even when the ui was not a Results.
        return SearchResultsState.copy$default(searchResultsState, titledItem, null, false, null, searchResultsFeatures, 14);
    }
}
