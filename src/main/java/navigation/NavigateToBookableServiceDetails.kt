/*
 * Navigation action carrying the parameters needed to open bookable service details.
 */
package navigation

import com.ralravan.consumer.core.model.trade.BookableServiceDetailsParams

data class NavigateToBookableServiceDetails(
    val params: BookableServiceDetailsParams,
) : NavigationAction
