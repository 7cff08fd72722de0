/*
 * Models the rows of a search result list as a sealed state: a loading placeholder, a trade card
 * or a carousel. TradeResult and TelvaVex each have a constructor that maps the core model
 * (SearchTrade, TelvaVexDetail) into display fields, applying formatting and defaults there.
 */
package app.model

import com.ralravan.consumer.core.model.TelvaVexDetail.Item as CarouselItem
import app.sponsored.SponsoredCampaignDetails
import com.ralravan.consumer.core.model.SearchTrade
import com.ralravan.consumer.core.model.TelvaVexDetail
import com.ralravan.consumer.core.model.TelvaVexDetail.Item.ShowMore
import com.ralravan.consumer.core.model.TradeBadge
import com.ralravan.consumer.core.model.TradeTraits

sealed class SearchResultState {
    data object Progress : SearchResultState()
    data class TradeResult(
        val id: Long,
        val logoUrl: String? = null,
        val name: String,
        val reviewScore: String,
        val isGuaranteed: Boolean = false,
        val reviewCount: Int,
        val approvedSinceLabel: String? = null,
        val location: String,
        val skills: List<String>,
        val uniqueName: String,
        val sponsoredCampaignDetails: SponsoredCampaignDetails? = null,
        val phoneNumber: String?,
        val traits: TradeTraits,
        val topCheapestServices: List<SearchTrade.ServiceItem>,
    ) : SearchResultState() {
        /** The trade's id, as the sponsored tracking reads it. */
        val tradeId: Long get() = id

        /**
         * Whole review scores drop the decimal (4.0 becomes "4", 4.5 stays "4.5"), and missing
         * scores and counts become "0" and 0. Only the first badge keyed "sponsored" yields
         * campaign details, and isGuaranteed and approvedSinceLabel are always false and null
         * here.
         */
        constructor(trade: SearchTrade, postCode: String) : this(
            id = trade.companyId,
            logoUrl = trade.logoUrl,
            name = trade.name,
            reviewScore = trade.reviews.reviewScore?.let { if (it % 1.0 == 0.0) it.toInt().toString() else it.toString() }
                ?: "0",
            isGuaranteed = false,
            reviewCount = trade.reviews.reviewCount ?: 0,
            approvedSinceLabel = null,
            location = postCode,
            skills = trade.skills,
            uniqueName = trade.uniqueName,
            sponsoredCampaignDetails = trade.badges.firstOrNull { badge ->
                badge.badgeKey == "sponsored"
            }?.let { badge ->
                fromBadge(badge)
            },
            phoneNumber = trade.contact?.number,
            traits = trade.traits,
            topCheapestServices = trade.topCheapestServices
        )

        companion object {
            // A missing badge type, tracking id or campaign id becomes an empty string, so details
            // exist whenever the sponsored badge does.
            private fun fromBadge(badge: TradeBadge): SponsoredCampaignDetails {
                return SponsoredCampaignDetails(
                    badge.badgeType.orEmpty(),
                    badge.badgeTrackingId.orEmpty(),
                    badge.badgeSponsoredCampaignId.orEmpty()
                )
            }
        }
    }

    data class TelvaVex(
        val heading: String,
        val subHeading: String,
        val items: List<CarouselItem>,
        val position: Int? = null
    ) : SearchResultState() {
        /**
         * The show-more card is merged into items, and the carousel's index becomes position.
         */
        constructor(carousel: TelvaVexDetail) : this(
            heading = carousel.heading,
            subHeading = carousel.subHeading,
            items = carousel.items.withShowMore(carousel.showMoreItemsCard),
            position = carousel.carouselPosition.carouselIndex
        )

        companion object {
            // Inserts the show-more card at its index when that index lies within the list.
            fun List<CarouselItem>.withShowMore(showMoreItemsCard: ShowMore?): MutableList<CarouselItem> {
                // Copying first leaves the receiver unchanged and returns a new list even when
                // there is no card.
                val list = this.toMutableList()
                if (showMoreItemsCard != null) {
                    val p = showMoreItemsCard.cardPositionIndex
                    // With three items, index 3 appends the card at the end, while 4 or -1 drops
                    // it.
                    if (p >= 0 && p <= this.size) {
                        list.add(p, showMoreItemsCard)
                    }
                }
                return list
            }
        }
    }
}
