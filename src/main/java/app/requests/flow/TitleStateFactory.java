/*
 * Deferred builder of a Results ui for a search results view model. The constructor captures the
 * result count, trades, more-pages flag, sort algorithm and refreshing flag. Each invoke reads the
 * current title and suggestionLimit from the view model at call time and combines them with the
 * captured values into a new Results.
 */
package app.requests.flow;

import app.search8.Results;
import app.search8.SearchResultsState;

import com.ralravan.consumer.feature.search.searchresults.model.SortAlgorithm;

import java.util.List;

import kotlin.jvm.functions.Function0;

public final class TitleStateFactory implements Function0 {
    public final SearchResultsViewModel viewModel;
    public final int resultCount;
    public final List trades;
    public final boolean hasMore;
    public final SortAlgorithm sortAlgorithm;
    public final boolean refreshing;

    public TitleStateFactory(SearchResultsViewModel viewModel, int resultCount, List trades, boolean hasMore, SortAlgorithm sortAlgorithm, boolean refreshing) {
        this.viewModel = viewModel;
        this.resultCount = resultCount;
        this.trades = trades;
        this.hasMore = hasMore;
        this.sortAlgorithm = sortAlgorithm;
        this.refreshing = refreshing;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        SearchResultsViewModel searchResultsViewModel = this.viewModel;
        // getTitle is called on whatever ui the state holds now, which need not be a Results.
        String title = ((SearchResultsState) searchResultsViewModel.uiState.flow.getValue()).ui.getTitle();
        int suggestionLimit = searchResultsViewModel.suggestionLimit;
        return new Results(title, resultCount, false, suggestionLimit, trades, hasMore, sortAlgorithm, false, false, false, false, null, 0, false, refreshing, 16260, null);
    }
}
