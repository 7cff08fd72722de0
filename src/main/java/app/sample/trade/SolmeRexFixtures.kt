/*
 * Builds BulkTrade samples for the Plumber category with a fixed address, reviews and skills, plus
 * a full profile taken from SolmeRexSamples.
 */
package app.sample.trade

import app.model2.BulkTrade
import app.model2.TradeAddress

object SolmeRexFixtures {

    /**
     * The index starts at 0, so this yields "skill 1" through "skill 5".
     */
    private val skills = List(5) { "skill ${it + 1}" }
    private val address =
        TradeAddress(
            locality = "locality",
            region = "region"
        )

    /**
     * Created once when the object initializes and shared by every BulkTrade this fixture returns.
     */
    private val solmeRex =
        SolmeRexSamples.createFullProfile()

    /**
     * Only id (default 123) and name vary between calls; all other fields are the same each time.
     */
    fun createSolmeRex(
        id: Long = 123,
        name: String = "name",
    ) = BulkTrade(
        id = id,
        name = name,
        uniqueName = "uniqueName",
        category = "Plumber",
        icon = "http://some.url",
        verified = true,
        logo = "http://some.url",
        address = address,
        reviews = ReviewsSummaryFixtures.createReviewsSummary(),
        skills = skills,
        badges = listOf(),
        fullProfile = solmeRex
    )
}
