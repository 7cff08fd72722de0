package app.inbox

import kotlinx.serialization.Serializable

/**
 * The search a tab opens (the inbox opens it with none, so the search starts empty): a category
 * in a location.
 */
@Serializable
data class SearchResultsRoute(
    val categoryName: String,
    val location: String,
)
