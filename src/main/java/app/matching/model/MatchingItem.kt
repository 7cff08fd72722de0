package app.matching.model

import kotlinx.serialization.Serializable

/**
 * One category that the matching service finds for a search term.
 */
@Serializable
data class MatchingItem(
    val id: Int,
    val label: String,
    val slug: String? = null,
)
