/*
 * Search source holding only a query and a search mode.
 */
package app.search.model

import com.ralravan.consumer.feature.search.search.model.SearchMode

internal data class Generic(
    override val query: String,
    override val mode: SearchMode,
) : SearchSource
