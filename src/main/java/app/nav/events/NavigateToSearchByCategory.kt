/*
 * Navigation event for a category search, with its category and search key.
 */
package app.nav.events

import com.ralravan.consumer.core.model.search.SearchCategory

data class NavigateToSearchByCategory(
    val searchCategory: SearchCategory,
    val searchKey: String,
) : SearchHomeNavigationEvent
