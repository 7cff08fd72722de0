package app.search.model

import com.ralravan.consumer.feature.search.search.model.SearchMode

/**
 * The search screen's ui state (Generic, Loading, Loaded): the query typed and the search mode.
 * Its implementers override query and mode as Kotlin properties.
 */
interface SearchSource {
    val query: String
    val mode: SearchMode
}
