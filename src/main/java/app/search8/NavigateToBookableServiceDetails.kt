/*
 * Navigation action carrying the parameters for bookable service details.
 */
package app.search8

import com.ralravan.consumer.core.model.trade.BookableServiceDetailsParams

internal data class NavigateToBookableServiceDetails(val params: BookableServiceDetailsParams) : NavigationAction
