/*
 * Has the same fields and default as Loaded, so only the type tells the two apart.
 */
package app.search.model

import com.ralravan.consumer.feature.search.search.model.SearchMode
import search2.ListItem

internal data class Loading(
    override val query: String,
    override val mode: SearchMode,
    val results: List<ListItem>,
    val showAiFootnote: Boolean = false,
) : SearchSource
