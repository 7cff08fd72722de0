/*
 * Routes the search screen by SearchMode. Business results go to
 * SearchResultsScreen.showSearchResults and Service results go to
 * SearchResultsContent.SearchResults, with the callbacks passed through unchanged.
 */
package app.review3

import androidx.compose.runtime.Composable
import search2.RecentSearch
import search2.SearchHeader
import app.search2.SearchItem
import com.ralravan.consumer.R
import com.ralravan.consumer.core.model.search.HeaderAction
import com.ralravan.consumer.feature.search.search.model.SearchMode

object SearchModeScreen {
/**
 * Sample list: a recent-searches header with visible actions and a CLEAR_ALL action, three
 * RecentSearch entries with distinct values, then a popular-searches header.
 */
private val popularRecentSearches = listOf(
    SearchHeader(
        title = R.string.recent_search_header,
        isActionsVisible = true,
        action = HeaderAction.CLEAR_ALL
    ),
    RecentSearch(
        label = "Recent search",
        value = "recent"
    ),
    RecentSearch(
        label = "Recent search",
        value = "recent1"
    ),
    RecentSearch(
        label = "Recent search",
        value = "recent2"
    ),
    SearchHeader(
        title = R.string.popular_searches
    )
)

    /**
     * showPlaceholders and showFooter reach only the Service branch. The Business branch instead
     * receives searchMode itself, which showSearchResults hands to every SearchResultItem.
     */
    @Composable
    fun showSearchMode(
        showPlaceholders: Boolean,
        showFooter: Boolean,
        searchResults: List<SearchItem>,
        onResultClickListener: (SearchItem) -> Unit,
        onHeaderActionClick: (SearchHeader) -> Unit,
        searchMode: SearchMode,
        onSearchQueryChange: (String) -> Unit
    ) {
        // Each composition calls only the screen for the current mode, so switching modes replaces
        // one list with the other.
        when (searchMode) {
            SearchMode.Business -> {
                SearchResultsScreen.showSearchResults(
                    searchResults = searchResults,
                    onResultClickListener = onResultClickListener,
                    onHeaderActionClick = onHeaderActionClick,
                    searchMode = searchMode,
                    onSearchQueryChange = onSearchQueryChange,
                )
            }
            SearchMode.Service -> {
                SearchResultsContent.SearchResults(
                    searchResults = searchResults,
                    showFooter = showFooter,
                    onResultClickListener = onResultClickListener,
                    onHeaderActionClick = onHeaderActionClick,
                    showPlaceholders = showPlaceholders,
                    onSearchQueryChange = onSearchQueryChange,
                )
            }
        }
    }
}
