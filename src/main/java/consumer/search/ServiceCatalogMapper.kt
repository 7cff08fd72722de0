package consumer.search

import com.ralravan.consumer.core.model.trade.service.ServiceCatalogItem
import com.ralravan.consumer.core.model.trade.service.ServiceCatalogQuantifier
import com.ralravan.consumer.core.model.trade.service.ServiceSummary
import com.ralravan.consumer.datasource.networkapi.model.response.trade.services.ServiceCatalogResponse
import com.ralravan.foundation.core.model.pricing.Price

/**
 * Maps a page of a trade's bookable services (ServiceCatalogResponse) to catalogue items, each
 * summarised by its first line item.
 */
object ServiceCatalogMapper {

    // A service without a line item has no price to show and is skipped.
    fun map(response: ServiceCatalogResponse): List<ServiceCatalogItem> =
        response.data.mapNotNull { service ->
            service.lineItems.firstOrNull()?.let { lineItem ->
                ServiceCatalogItem(
                    id = service.id,
                    serviceId = service.serviceId,
                    name = service.name,
                    categoryName = service.categoryName,
                    description = service.description,
                    lineItemSummary = ServiceSummary(
                        serviceVersionId = lineItem.serviceVersionId,
                        quantifier = quantifier(lineItem.quantifier),
                        notes = lineItem.notes.orEmpty(),
                        price = Price(lineItem.amount.value, lineItem.amount.currency),
                    ),
                )
            }
        }

    // An unknown quantifier reads as OTHER.
    fun quantifier(value: String): ServiceCatalogQuantifier =
        ServiceCatalogQuantifier.entries.firstOrNull { it.name == value } ?: ServiceCatalogQuantifier.OTHER
}
