/*
 * Feeds hand-built response objects straight into ServiceCatalogMapper and TradeCardMapper and
 * checks the domain values they return. One test maps a whole catalogue response and inspects the
 * single summary that comes out of it. The other calls the single-value mappers directly with an
 * unknown code, a null and a known status.
 */
package consumer.search

import com.ralravan.consumer.core.model.trade.CertificationType
import com.ralravan.consumer.core.model.trade.service.ServiceCatalogQuantifier
import com.ralravan.consumer.datasource.networkapi.model.response.trade.services.PriceResponse
import com.ralravan.consumer.datasource.networkapi.model.response.trade.services.ServiceCatalogResponse
import com.ralravan.consumer.datasource.networkapi.model.response.trade.services.ServiceDataResponse
import com.ralravan.consumer.datasource.networkapi.model.response.trade.services.ServiceLineItemResponse
import org.junit.Assert.assertEquals
import org.junit.Test

/** The trade card's and service catalogue's mapping rules for values the app has no name for. */
class ServiceCatalogMapperTest {

    /**
     * Derives the other fields from the id, so "v1" gives "v1-service". The line items keep their
     * order, and passing none gives an empty list.
     */
    private fun service(id: String, vararg lineItems: ServiceLineItemResponse) =
        ServiceDataResponse(id, "$id-service", "Replace a tap", "Plumbing", "Fits a new tap", lineItems.toList())

    @Test
    fun aServiceIsSummarisedByItsFirstLineItemAndOneWithoutIsLeftOut() {
        // v1 has two line items and v2 has none. Only v1 is expected to survive, summarised from
        // li-1, so li-2's PER_JOB, "parts" and 10.0 must not show through.
        val items = ServiceCatalogMapper.map(
            ServiceCatalogResponse(
                1, 10, 2,
                listOf(
                    service("v1", ServiceLineItemResponse("li-1", "PER_HOUR", null, PriceResponse(45.0, "GBP")), ServiceLineItemResponse("li-2", "PER_JOB", "parts", PriceResponse(10.0, "GBP"))),
                    service("v2"),
                ),
            )
        )
        val summary = items.single().lineItemSummary
        assertEquals("li-1", summary.serviceVersionId)
        assertEquals(ServiceCatalogQuantifier.PER_HOUR, summary.quantifier)
        // li-1's notes are null in the response, and the summary is expected to carry an empty
        // string in their place.
        assertEquals("", summary.notes)
        assertEquals(45.0, summary.price.value, 0.0)
    }

    @Test
    fun unknownQuantifiersAndInsuranceStatusesKeepTheirMeaning() {
        // A quantifier code with no matching entry falls back to OTHER instead of failing.
        assertEquals(ServiceCatalogQuantifier.OTHER, ServiceCatalogMapper.quantifier("PER_PARSEC"))
        assertEquals(CertificationType.None, TradeCardMapper.certificationType(null))
        assertEquals(CertificationType.SelfCertified, TradeCardMapper.certificationType("SELF_CERTIFIED"))
        // A status text that matches no known value is kept verbatim inside Custom, while null
        // gives None.
        assertEquals(CertificationType.Custom("Up to 2m"), TradeCardMapper.certificationType("Up to 2m"))
    }
}
