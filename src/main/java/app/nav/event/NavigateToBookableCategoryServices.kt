/*
 * Navigation event carrying the parameters for listing a category's bookable services.
 */
package app.nav.event

import com.ralravan.consumer.core.model.trade.BookableCategoryServicesParams

data class NavigateToBookableCategoryServices(val params: BookableCategoryServicesParams): NavigationEvent
