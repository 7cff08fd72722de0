/*
 * Picks the nested list state for the selected tab (0 recommended jobs, 1 recently viewed trades,
 * any other index previously used trades) and hands it to ObserverUtils.observeState.
 */
package com.ralravan.consumer.feature.searchhome.view.component

import androidx.compose.foundation.lazy.LazyListState
import observer.ObserverUtils

suspend fun SearchHomeListStateEffect(
    listStates: SearchHomeNestedListStates,
    selectedIndex: Int
  ) {
    val listState: LazyListState
    when (selectedIndex) {
      0 -> {
        listState = listStates.recommendedJobsListState
      }

      1 -> {
        listState = listStates.recentlyViewedTradesListState
      }

      else -> {
        listState = listStates.previouslyUsedTradesListState
      }
    }

  ObserverUtils.observeState(listState)
}
