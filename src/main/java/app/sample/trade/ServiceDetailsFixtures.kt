/*
 * Builds a ServiceDetails sample with fixed descriptive content, one default price and a
 * placeholder trade summary, so callers can vary only the type and the attributes. The public
 * method hands service number 1 to a private builder, and that number seeds the numbered strings
 * while the rest of the content stays constant.
 */
package app.sample.trade

import com.ralravan.consumer.core.model.trade.service.ServiceDetails

object ServiceDetailsFixtures {

    /**
     * With no arguments, the result has the DEFAULT type and attributes built from null and false.
     */
    fun createServiceDetails(
        serviceType: ServiceDetails.Type = ServiceDetails.Type.DEFAULT,
        attributes: ServiceDetails.Attributes = ServiceDetails.Attributes(null, false)
    ): ServiceDetails {
        return createServiceDetails(1, serviceType, attributes)
    }

    /**
     * With serviceNumber 1 this yields id "1", externalServiceId "service-1", name "Service 1" and
     * matching category and description texts, while version 20 and channelId 12345 stay the same
     * whatever the number. prices holds a single entry from createDefaultServiceSummary, so it
     * carries that fixture's empty notes, PER_HOUR quantifier and sample price.
     */
    private fun createServiceDetails(
        serviceNumber: Int,
        serviceType: ServiceDetails.Type,
        attributes: ServiceDetails.Attributes
    ): ServiceDetails = ServiceDetails(
        id = "$serviceNumber",
        version = 20,
        category = "Category for $serviceNumber",
        externalServiceId = "service-$serviceNumber",
        channelId = 12345,
        name = "Service $serviceNumber",
        description = "Description for service $serviceNumber",
        notes = "This paragraph is reserved for any notes that the trade may have for the " +
                "homeowner regarding this specific bookable service that they are interested in. " +
                "An example may be that the trade works barefoot but is always cautious to " +
                "prevent mud getting on the carpets.",
        whatIsIncluded = listOf(
            "Manual removal of debris from gutters and downpipes",
            "Flushing downpipes to check for clear flow",
            "Visual inspection for cracks, leaks, and signs of damage",
            "Disposal of collected debris"
        ),
        whatIsNotIncluded = listOf(
            "Repair or replacement of damaged guttering or brackets",
            "Cleaning of soffits, fascia boards, or external walls",
            "Internal gutter systems or hidden drainage"
        ),
        status = "DRAFT",
        prices = listOf(ServiceSummaryFixtures.createDefaultServiceSummary()),
        type = serviceType,
        attributes = attributes,
        tradeSummary = ServiceDetails.TradeSummary(
            tradeName = "Some Company",
            icon = "http://logo.url",
            reviews = TradeReviewsFixtures.createTradeReviews()
        ),
    )
}
