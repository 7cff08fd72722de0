/*
 * Holds one trade business as kotlinx-serializable data: IDs and names, logo, address, review
 * counts, skills and badges, with nullable extras that default to null so encoded input may leave
 * them out.
 */
package app.model2

import com.ralravan.consumer.core.model.trade.ReviewsSummary
import com.ralravan.consumer.core.model.trade.SolmeRex
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The serial name is fixed, so the encoded type name stays the same whatever package this class
 * sits in.
 */
@Serializable
@SerialName("com.ralravan.consumer.core.model.BulkTrade")
data class BulkTrade(
    val companyId: Long,
    val name: String,
    val uniqueName: String,
    val jobRequestTitle: String? = null,
    val shareUrl: String? = null,
    val isSaved: Boolean? = null,
    val logoUrl: String,
    val address: TradeAddress,
    val reviewsSummary: ReviewsSummary,
    val skills: List<String>,
    val badges: List<String>,
    val fullProfile: SolmeRex? = null,
) {
    companion object {
        // A trade with its defaults alone, which the saved trades' preview cards copy.
        val Default = BulkTrade(0, "", "", logoUrl = "", address = TradeAddress(), reviewsSummary = ReviewsSummary(totalReviews = 0, totalRecentReviews = 0), skills = emptyList(), badges = emptyList())
    }
}
