/*
 * Search event carrying the search mode that was selected.
 */
package app.search.state

import com.ralravan.consumer.feature.search.search.model.SearchMode

data class SearchModeSelected(val mode: SearchMode) : SearchEvent
