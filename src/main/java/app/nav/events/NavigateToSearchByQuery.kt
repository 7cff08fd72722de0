/*
 * Navigation event for a search, carrying the given query string.
 */
package app.nav.events

data class NavigateToSearchByQuery(
    val query: String,
) : SearchHomeNavigationEvent
