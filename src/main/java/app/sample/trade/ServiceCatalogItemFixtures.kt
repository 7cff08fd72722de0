/*
 * Creates ServiceCatalogItem samples whose ids and texts derive from a service number, which the
 * public entry point fixes at 1.
 */
package app.sample.trade

import com.ralravan.consumer.core.model.trade.service.ServiceCatalogItem
import com.ralravan.consumer.core.model.trade.service.ServiceSummary

object ServiceCatalogItemFixtures {
    fun createServiceCatalogItem(
        name: String,
        serviceSummary: ServiceSummary,
    ): ServiceCatalogItem {
        return createServiceCatalogItem(1, name, serviceSummary)
    }

    /**
     * Derives id, serviceId, categoryName and description from serviceNumber; for example, 1 gives
     * id "1", serviceId "service-1" and categoryName "Category for 1".
     */
    private fun createServiceCatalogItem(
        serviceNumber: Int,
        name: String,
        serviceSummary: ServiceSummary,
    ): ServiceCatalogItem = ServiceCatalogItem(
        id = "$serviceNumber",
        serviceId = "service-$serviceNumber",
        name = name,
        categoryName = "Category for $serviceNumber",
        description = "Description for service $serviceNumber",
        lineItemSummary = serviceSummary
    )
}
