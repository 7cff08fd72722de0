/*
 * Produces ServiceSummary samples, either from explicit values or from a preset default
 * combination.
 */
package app.sample.trade

import com.ralravan.consumer.core.model.trade.service.ServiceCatalogQuantifier
import com.ralravan.consumer.core.model.trade.service.ServiceSummary
import com.ralravan.foundation.core.model.pricing.Price

object ServiceSummaryFixtures {
    /**
     * Arguments are passed by position, so their order must match the ServiceSummary constructor's
     * parameter order.
     */
    fun createServiceSummary(
        serviceVersionId: String,
        quantifier: ServiceCatalogQuantifier,
        notes: String,
        price: Price,
    ): ServiceSummary = ServiceSummary(
        serviceVersionId,
        quantifier,
        notes,
        price,
    )

    /**
     * Fixes the version id to "serviceVersion123", the quantifier to PER_HOUR and the price to
     * PriceFixtures.createPrice(); only notes, empty by default, can change.
     */
    fun createDefaultServiceSummary(
        notes: String = "",
    ): ServiceSummary =
        createServiceSummary(
            serviceVersionId = "serviceVersion123",
            quantifier = ServiceCatalogQuantifier.PER_HOUR,
            notes = notes,
            price = PriceFixtures.createPrice()
        )
}
