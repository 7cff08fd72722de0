/*
 * Groups a campaign's type, tracking id and id; as a data class it is compared by value.
 */
package app.sponsored

data class SponsoredCampaignDetails(
    val type: String,
    val trackingId: String,
    val sponsoredCampaignId: String
)
