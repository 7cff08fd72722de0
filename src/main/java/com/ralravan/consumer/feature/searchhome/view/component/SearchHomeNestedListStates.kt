/*
 * Bundles one LazyListState for each of the three search home lists, compared by value.
 */
package com.ralravan.consumer.feature.searchhome.view.component

import androidx.compose.foundation.lazy.LazyListState

data class SearchHomeNestedListStates(
    val recommendedJobsListState: LazyListState,
    val recentlyViewedTradesListState: LazyListState,
    val previouslyUsedTradesListState: LazyListState
)
