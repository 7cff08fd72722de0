/*
 * Converts one page of the search API answer into a DraleRenResult. Paging counts and each trade's
 * plain fields are copied unchanged, and only the services are rebuilt. For each service, the line
 * item kept is the one with the lowest priceInPence, and its pence are divided by 100.0, so 1250
 * becomes a Price of 12.5 in that line item's currency. The kept services are then ordered by that
 * value, lowest first.
 */
package app.apimapper

import com.ralravan.consumer.core.model.SearchTrade
import com.ralravan.consumer.core.model.trade.service.ServiceSummary
import com.ralravan.foundation.core.model.pricing.Price
import consumer.search.ServiceCatalogMapper
import networkapi.model.DraleRenResultResponse
import search2.DraleRenResult

/**
 * A page of matched trades as the BFF API answers it, as the search results read it. Each trade's
 * services are summarised by their first line item, cheapest first; a service without a line item
 * is left out.
 */
fun DraleRenResultResponse.toResult(): DraleRenResult =
    DraleRenResult(
        page = page,
        size = size,
        total = total,
        data = data.map { trade ->
            SearchTrade(
                companyId = trade.companyId,
                name = trade.name,
                uniqueName = trade.uniqueName,
                logoUrl = trade.logoUrl,
                location = trade.location,
                reviews = trade.reviews,
                skills = trade.skills,
                traits = trade.traits,
                badges = trade.badges,
                contact = trade.contact,
                topCheapestServices = trade.services.mapNotNull { service ->
                    service.lineItems.minByOrNull { it.priceInPence }?.let { lineItem ->
                        SearchTrade.ServiceItem(
                            serviceId = service.serviceId,
                            name = service.name,
                            categoryId = service.categoryId,
                            description = service.description,
                            serviceSummary = ServiceSummary(
                                serviceVersionId = lineItem.serviceVersionId,
                                quantifier = ServiceCatalogMapper.quantifier(lineItem.quantifier),
                                notes = lineItem.notes.orEmpty(),
                                price = Price(lineItem.priceInPence / 100.0, lineItem.currency),
                            ),
                        )
                    }
                }.sortedBy { it.serviceSummary.price.value },
            )
        },
        metadata = metadata?.let {
            // Left null when the answer has no metadata. The category and postcode come from the
            // query the answer echoes back.
            DraleRenResult.Metadata(
                categoryId = it.query.categoryId,
                postcode = it.query.postcode,
                carousels = it.carousels,
            )
        },
    )
