/*
 * Search-results interaction carrying the sort algorithm the user picked.
 */
package app.events3

import com.ralravan.consumer.feature.search.searchresults.model.SortAlgorithm

internal data class SortFilterOptionsSelected(val sortOption: SortAlgorithm) :
    SearchResultsUserInteraction
