/*
 * Loaded service content that pairs the service name with its catalog item and details.
 */
package app.bookable.navigation

import com.ralravan.consumer.core.model.trade.service.ServiceCatalogItem
import com.ralravan.consumer.core.model.trade.service.ServiceDetails

internal data class ServiceLoadedState(
    override val serviceName: String,
    val serviceCatalogItem: ServiceCatalogItem,
    val serviceDetails: ServiceDetails
) : ServiceContent {
    /**
     * Prints a short label such as Loaded(serviceName=X, ...) instead of the data class default
     * prefix.
     */
    override fun toString(): String {
        return "Loaded(serviceName=${serviceName}, serviceCatalogItem=${serviceCatalogItem}, serviceDetails=${serviceDetails})"
    }
}
