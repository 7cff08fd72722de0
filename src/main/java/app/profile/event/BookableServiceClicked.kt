/*
 * UI action carrying the service catalog item that was clicked.
 */
package app.profile.event

import com.ralravan.consumer.core.model.trade.service.ServiceCatalogItem

data class BookableServiceClicked(val bookableService: ServiceCatalogItem) : UiAction
