package app.navigation

import com.ralravan.consumer.core.model.trade.service.ServiceCatalogItem

/**
 * Navigation event of the category services screen: on to one service's details; the trade's
 * registration number may be null.
 */
data class NavigateToServiceDetailsScreen(
    val item: ServiceCatalogItem,
    val isInviteToQuote: Boolean,
    val tradeBusinessRegistrationNumber: String?,
)
