/*
 * Navigation event carrying the parameters for one bookable service's details.
 */
package app.nav.event

import com.ralravan.consumer.core.model.trade.BookableServiceDetailsParams

data class NavigateToBookableServiceDetails(val params: BookableServiceDetailsParams): NavigationEvent
