package com.ralravan.consumer.feature.search.search.state

import app.search.model.SearchSource
import com.ralravan.consumer.feature.search.search.model.SearchMode

/**
 * The search screen's ui as SearchViewModel maps it: the query and mode typed, with the list it
 * shows (recent and popular searches for an empty query, else the suggestions).
 */
sealed interface SearchUi : SearchSource {

    data class Loading(
        override val query: String,
        override val mode: SearchMode,
        val results: List<Any>,
        val showAiFootnote: Boolean = false,
    ) : SearchUi

    data class Results(
        override val query: String,
        override val mode: SearchMode,
        val results: List<Any>,
        val showAiFootnote: Boolean = false,
    ) : SearchUi

    data class Error(
        override val query: String,
        override val mode: SearchMode,
    ) : SearchUi
}
