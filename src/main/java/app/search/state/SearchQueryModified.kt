/*
 * Search event carrying the modified search query text.
 */
package app.search.state

data class SearchQueryModified(val query: String) : SearchEvent
