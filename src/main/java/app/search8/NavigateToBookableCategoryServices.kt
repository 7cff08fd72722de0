/*
 * Navigation action carrying the parameters for bookable category services.
 */
package app.search8

import com.ralravan.consumer.core.model.trade.BookableCategoryServicesParams

internal data class NavigateToBookableCategoryServices(val params: BookableCategoryServicesParams) : NavigationAction
