/*
 * Search destination holding a search key plus an Int category id and label.
 */
package app.search.model

internal data class NavigateToValroRix(
    val searchKey: String,
    val categoryId: Int,
    val categoryLabel: String,
) : SearchDestination
