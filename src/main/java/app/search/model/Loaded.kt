/*
 * Search source pairing query and mode with a ListItem result list and an AI-footnote flag that
 * defaults to false.
 */
package app.search.model

import com.ralravan.consumer.feature.search.search.model.SearchMode
import search2.ListItem

internal data class Loaded(
    override val query: String,
    override val mode: SearchMode,
    val results: List<ListItem>,
    val showAiFootnote: Boolean = false,
) : SearchSource
