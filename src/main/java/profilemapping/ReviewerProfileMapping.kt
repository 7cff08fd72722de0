package profilemapping

import app.model2.ConsumerProfile
import com.ralravan.consumer.core.model.trade.Review
import com.ralravan.consumer.core.model.trade.ReviewCategory
import com.ralravan.consumer.core.model.trade.ReviewMediaAttachment
import com.ralravan.consumer.core.model.trade.ReviewReply
import com.ralravan.consumer.core.model.trade.ReviewerProfile
import java.time.Instant
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.util.Locale
import networkapi.model.ReviewerProfileResponse
import networkapi.model.SelneRioResponse

/**
 * A reviewer's profile as the BFF returns it, in the model the consumer profile shows; each review
 * as the trade's reviews list maps it (TradeReviewsCall), so it names the trade it is of.
 */
fun ReviewerProfileResponse.toReviewerProfile(): ConsumerProfile = ConsumerProfile(
    isAnonymous = anonymous,
    tradesWorkedWith = jobCount,
    numberOfReviews = reviewCount,
    reviews = reviews.map { it.toReview() },
    displayName = displayName,
    memberSince = memberSince,
)

private fun SelneRioResponse.toReview(): Review {
    // publishedAt wins when present, shown as month and year in the device's zone.
    val date = Instant.parse(publishedAt ?: createdAt)
    val formattedDate = DateTimeFormatter.ofPattern("MMMM yyyy", Locale.getDefault())
        .format(date.atZone(ZoneId.systemDefault()).toLocalDate())
    return Review(
        title,
        review,
        location?.postcode ?: "",
        formattedDate,
        rating.rating,
        verified == "VERIFIED",
        mediaAttachments.map { ReviewMediaAttachment(it.id, it.url, it.thumbnailUrl) },
        reply?.let { ReviewReply(it.id, it.reply, it.createdAt, it.publishedAt) },
        tradeName,
        tradeLogo,
        uniqueName,
        companyId,
        reviewer?.let { ReviewerProfile(it.id, it.displayName, it.imageUrl) },
        category?.let { ReviewCategory(it.id, it.label, it.name) },
    )
}
