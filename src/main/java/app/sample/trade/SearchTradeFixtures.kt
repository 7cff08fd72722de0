/*
 * Builds SearchTrade samples with fixed placeholder fields, letting callers override only the name
 * and the traits.
 */
package app.sample.trade

import com.ralravan.consumer.core.model.SearchTrade
import com.ralravan.consumer.core.model.TradeTraits

object SearchTradeFixtures {
    /**
     * Held by the object, so every SearchTrade built here shares this same list instance.
     */
    private val skills = listOf("Skill1", "Skill2", "Skill3")

    fun createSearchTrade(
        name: String = "Trade Name",
        traits: TradeTraits = TradeTraitsFixtures.createTradeTraits()
    ): SearchTrade = SearchTrade(
        name = name,
        uniqueName = "uniqueName",
        icon = "http://some.url",
        id = 1,
        location = "Anywhere",
        reviews = TradeReviewsFixtures.createTradeReviews(),
        skills = skills,
        traits = traits,
        badges = emptyList(),
        contacts = SearchTrade.Contact("0123456789"),
        topCheapestServices = emptyList()
    )
}
