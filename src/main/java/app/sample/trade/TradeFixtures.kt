/*
 * Creates Trade samples in REQUESTED status with fixed contact details, reviews and traits.
 */
package app.sample.trade

import com.ralravan.consumer.core.model.Trade
import com.ralravan.consumer.core.model.trade.ContactDetail

object TradeFixtures {
    /**
     * businessId becomes the Trade id and name is used as given; every other field is identical
     * across calls.
     */
    fun createTrade(businessId: Long, name: String) = Trade(
        id = businessId,
        channelId = "channelId",
        status = "REQUESTED",
        name = name,
        uniqueName = "uniqueName",
        opportunityId = "opportunityId",
        icon = "http://some.url",
        reviews = TradeReviewsFixtures.createTradeReviews(),
        verified = true,
        contacts = ContactDetail(
            allowsPhone = true,
            website = "Lorem Ipsum",
            phone = "07123456789"
        ),
        traits = TradeTraitsFixtures.createTradeTraits()
    )
}
