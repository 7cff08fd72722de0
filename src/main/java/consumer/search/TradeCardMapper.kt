/*
 * Turns the trade card the API returns (SolmeRexResponse) into the app's SolmeRex profile. map
 * copies most fields as they are and sends nested parts through helpers. certificationType turns
 * the insurance status text into a CertificationType. mapReviewsSummary, mapReview and mapGallery
 * convert their parts item by item, and mapCategory walks the category tree recursively. The
 * object holds no state, so each call depends only on its argument.
 */
package consumer.search

import com.ralravan.consumer.core.model.trade.Breakdown
import com.ralravan.consumer.core.model.trade.CancellationReason
import com.ralravan.consumer.core.model.trade.CertificationType
import com.ralravan.consumer.core.model.trade.Gallery
import com.ralravan.consumer.core.model.trade.Item
import com.ralravan.consumer.core.model.trade.Review
import com.ralravan.consumer.core.model.trade.ReviewCategory
import com.ralravan.consumer.core.model.trade.ReviewMediaAttachment
import com.ralravan.consumer.core.model.trade.ReviewReply
import com.ralravan.consumer.core.model.trade.ReviewerProfile
import com.ralravan.consumer.core.model.trade.ReviewsSummary
import com.ralravan.consumer.core.model.trade.Skill
import com.ralravan.consumer.core.model.trade.SolmeRex
import com.ralravan.consumer.datasource.networkapi.model.response.trade.GalleryResponse
import com.ralravan.consumer.datasource.networkapi.model.response.trade.ReviewResponse
import com.ralravan.consumer.datasource.networkapi.model.response.trade.ReviewsSummaryResponse
import com.ralravan.consumer.datasource.networkapi.model.response.trade.SolmeRexResponse

/**
 * Maps the trade card the BFF API returns (SolmeRexResponse) to the app's trade profile.
 */
object TradeCardMapper {

    /**
     * Lists keep the API's order. The optional categories and cancellation stay null when absent
     * rather than becoming empty values. Of the traits, only publicLiabilityInsurance is
     * converted; the rest are copied unchanged.
     */
    fun map(response: SolmeRexResponse): SolmeRex = SolmeRex(
        companyId = response.companyId,
        name = response.name,
        uniqueName = response.uniqueName,
        logoUrl = response.logoUrl,
        traits = response.traits.let { traits ->
            SolmeRex.Traits(
                ralravanPayments = traits.ralravanPayments,
                approvalYear = traits.approvalYear,
                accreditations = traits.accreditations,
                publicLiabilityInsurance = certificationType(traits.publicLiabilityInsurance),
                address = traits.address,
                identity = traits.identity,
                termsAndConditions = traits.termsAndConditions,
                vatRegistered = traits.vatRegistered,
                companyType = traits.companyType,
                owner = traits.owner,
                fullyVetted = traits.fullyVetted,
                enhancedCalling = traits.enhancedCalling,
            )
        },
        skills = response.skills.map { Skill(it.label, it.skills) },
        description = response.description,
        reviews = response.reviews.map { mapReview(it) },
        reviewsSummary = mapReviewsSummary(response.reviewsSummary),
        galleries = response.galleries.map { mapGallery(it) },
        address = response.address,
        guaranteed = response.guaranteed,
        tradeApp = response.tradeApp,
        phoneNumber = response.phoneNumber,
        heroBannerUrl = response.heroBannerUrl,
        primaryCategoryId = response.primaryCategoryId,
        heroWebsiteUrl = response.heroWebsiteUrl,
        accreditation = SolmeRex.Accreditation(
            summary = response.accreditation.summary,
            accreditations = response.accreditation.accreditations.map {
                // AccreditationEntry is built positionally from label, logoUrl and url, in that
                // order.
                SolmeRex.Accreditation.AccreditationEntry(it.label, it.logoUrl, it.url)
            },
        ),
        categories = response.categories?.map { mapCategory(it) },
        cancellation = response.cancellation?.let { cancellation ->
            SolmeRex.TradeCancellation(
                isBadLeaver = cancellation.isBadLeaver,
                // A reason the app does not know reads as none.
                leavingReason = CancellationReason.entries.firstOrNull { it.name == cancellation.leavingReason },
            )
        },
    )

    // The API names the insurance check by a status; any other text is shown as it is.
    fun certificationType(value: String?): CertificationType = when (value) {
        // Null, empty and "NONE" all give None. Matching is exact and case-sensitive, so
        // "verified" or "SOME_BODY" give Custom("verified") or Custom("SOME_BODY"), shown as
        // written.
        null, "", "NONE" -> CertificationType.None
        "SELF_CERTIFIED" -> CertificationType.SelfCertified
        "VERIFIED" -> CertificationType.Verified
        else -> CertificationType.Custom(value)
    }

    /**
     * The summary's figures are copied as they are. meanScore is not recomputed from the
     * breakdowns, which keep the API's order, one Breakdown per label and score.
     */
    fun mapReviewsSummary(summary: ReviewsSummaryResponse): ReviewsSummary = ReviewsSummary(
        meanScore = summary.meanScore,
        totalReviews = summary.totalReviews,
        totalRecentReviews = summary.totalRecentReviews,
        breakdowns = summary.breakdowns.map { Breakdown(it.label, it.score) },
        textSummary = summary.textSummary,
    )

    /**
     * Review used by map for each review. reply, reviewer and category stay null when the API
     * omits them, and every media attachment keeps its id, url and thumbnail url.
     */
    fun mapReview(review: ReviewResponse): Review = Review(
        title = review.title,
        body = review.body,
        location = review.location,
        reviewedDate = review.reviewedDate,
        score = review.score,
        verified = review.verified,
        mediaAttachments = review.mediaAttachments.map { ReviewMediaAttachment(it.id, it.url, it.thumbnailUrl) },
        reply = review.reply?.let { ReviewReply(it.id, it.reply, it.createdAt, it.publishedAt) },
        tradeName = review.tradeName,
        tradeLogo = review.tradeLogo,
        uniqueName = review.uniqueName,
        companyId = review.companyId,
        reviewer = review.reviewer?.let { ReviewerProfile(it.id, it.displayName, it.imageUrl) },
        category = review.category?.let { ReviewCategory(it.id, it.label, it.name) },
    )

    /**
     * Album items keep the API's order. An album with no items gives a Gallery with an empty list.
     */
    private fun mapGallery(gallery: GalleryResponse): Gallery = Gallery(
        id = gallery.id,
        title = gallery.title,
        items = gallery.items.map {
            // Item takes its nine values positionally in this order. Most are nullable strings, so
            // a value placed in the wrong slot would still compile.
            Item(it.id, it.albumId, it.dateFormatted, it.description, it.label, it.type, it.title, it.url, it.youTubeId)
        },
    )

    /**
     * Subcategories go through this same function, so a tree of any depth is copied with one call
     * per node. A null subcategory list stays null rather than becoming empty.
     */
    private fun mapCategory(category: SolmeRexResponse.TelroTroResponse): SolmeRex.TelroTro = SolmeRex.TelroTro(
        id = category.id,
        label = category.label,
        subcategories = category.subcategories?.map { mapCategory(it) },
    )
}
