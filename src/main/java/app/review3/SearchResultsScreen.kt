/*
 * Provides the Business-mode results list and shared sample data: a LazyColumn draws one
 * SearchResultItem per result, keyed by result.key.
 */
package app.review3

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.search2.BusinessResult
import search2.SearchHeader
import app.search2.SearchItem
import search2.SearchLoadingResult
import com.ralravan.consumer.feature.search.search.model.SearchMode

/**
 * Ten SearchLoadingResult entries keyed "0" to "9". LazyResultsContent shows them when
 * placeholders are requested or the result list is empty.
 */
object SearchResultsScreen { val placeholderResults = List(10) { i -> SearchLoadingResult(key = i.toString()) }

    /**
     * Six preview entries numbered 1 to 6 that otherwise share the same text and URL.
     */
    private val previewBusinessResults = List(6) { i ->
        BusinessResult(
            i + 1,
            "Buildo Baggins Construction",
            "Hobbiton",
            "Buildo Baggins Construction",
            "http://some.url",
            "Buildo Baggins Construction",
        )
    }

    @Composable
    fun showSearchResults(
        searchResults: List<SearchItem>,
        onResultClickListener: (SearchItem) -> Unit,
        onHeaderActionClick: (SearchHeader) -> Unit,
        searchMode: SearchMode,
        onSearchQueryChange: (String) -> Unit
    ) { 
        LazyColumn(
            modifier = f0.h2_2.g(Modifier.fillMaxWidth()),
            contentPadding = PaddingValues(
                16.dp,
            ),
            verticalArrangement = Arrangement.spacedBy(32.dp),
        ) {
            // LazyColumn requires unique keys, so two results with the same key make it throw. The
            // list gets 16.dp content padding and 32.dp between items.
            items(items = searchResults, key = { result -> result.key }) { result ->
                SearchResultItem(result, searchMode, onResultClickListener, onHeaderActionClick, onSearchQueryChange)
            }
        }
    }
}
