/*
 * Value pairing a selected category with an optional bookable service, which stays null unless it
 * is given.
 */
package app.search.funnel

import com.ralravan.consumer.core.model.SelectedCategory
import com.ralravan.consumer.core.model.requestquote.BookableService

data class NavigateToAddressInputScreen(
    val category: SelectedCategory,
    val bookableService: BookableService? = null
)
