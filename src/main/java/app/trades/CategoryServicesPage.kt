package app.trades

import com.ralravan.consumer.core.model.trade.service.ServiceCatalogItem

/**
 * One page of a category's bookable services: its number, how many services it held, how many the
 * category has in all, and the services.
 */
data class CategoryServicesPage(
    val page: Int,
    val size: Int,
    val total: Int,
    val services: List<ServiceCatalogItem>,
)
