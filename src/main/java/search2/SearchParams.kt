/*
 * Serializable search state where every field has a default, so an empty query with null keys is a
 * valid instance.
 */
package search2

import kotlinx.serialization.Serializable

@Serializable
data class SearchParams(
    val query: String = "",
    val isByName: Boolean = false,
    val resultKey: String? = null,
    val searchKey: String? = null,
    val sessionId: String? = null,
)
