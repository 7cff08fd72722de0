/*
 * Fills a lazy list with search results. It uses placeholders when they are asked for or when
 * there are no items. A first TitledItem gets a leading titled row, every remaining entry gets one
 * keyed SearchResultRow, and a footer follows when showFooter is set.
 */
package app.review3

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import search2.SearchHeader
import app.search2.SearchItem
import search2.TitledItem

/**
 * placeholderResults holds ten entries, so list.first() cannot fail even when items is empty. Row
 * keys come from result.key, so they must be distinct within the list.
 */
class LazyResultsContent(val showPlaceholders: Boolean, val items: List<SearchItem>, val showFooter: Boolean, val onResultClick: (SearchItem) -> Unit, val onHeaderActionClick: (SearchHeader) -> Unit, val onSearchQueryChange: (String) -> Unit, val footerState: ColumnScope) : (LazyListScope) -> Unit { override fun invoke(arg1: LazyListScope) { val list = if (showPlaceholders || items.isEmpty()) SearchResultsScreen.placeholderResults else items; val u = list.first(); if (u is TitledItem) { arg1.item { TitledResultItem(showPlaceholders, u, onResultClick, list) } }
    // a leading titled entry already has its own row and is left out, any other first entry stays in the list
    val listed = if (u is TitledItem) list.drop(1) else list; arg1.items(items = listed, key = { result -> result.key }) { result -> SearchResultRow(result, onResultClick, onHeaderActionClick, onSearchQueryChange) }; if (showFooter) { arg1.item { SearchResultsFooter(footerState) } } } }
