/*
 * Navigation event whose only payload is BookableCategoryServicesParams.
 */
package app.belberio

import com.ralravan.consumer.core.model.trade.BookableCategoryServicesParams

data class NavigateToBookableCategoryServices(
    val params: BookableCategoryServicesParams
) : NavigationEvent
