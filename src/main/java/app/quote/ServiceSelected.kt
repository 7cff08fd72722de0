/*
 * Service event carrying one selected ServiceCatalogItem.
 */
package app.quote

import com.ralravan.consumer.core.model.trade.service.ServiceCatalogItem

data class ServiceSelected(val serviceItem: ServiceCatalogItem) : ServiceEvent
