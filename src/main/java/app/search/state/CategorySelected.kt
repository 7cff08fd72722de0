/*
 * Search event carrying the chosen category's id and label.
 */
package app.search.state

data class CategorySelected(
    val categoryId: Int,
    val categoryLabel: String
) : SearchEvent
