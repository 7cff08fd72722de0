/*
 * Holds one page of service catalog items with paging counts.
 */
package trade.catalog

import com.ralravan.consumer.core.model.trade.service.ServiceCatalogItem

data class ServiceCatalogPage(
    val page: Int,
    val size: Int,
    val total: Int,
    val services: List<ServiceCatalogItem>,
)
