/*
 * Builds a sample Review with fixed text, rating, outcome and trade id. Callers can override only
 * the title, the media attachments and the reply.
 */
package app.sample.trade

import com.ralravan.consumer.core.model.trade.Review
import com.ralravan.consumer.core.model.trade.ReviewMediaAttachment
import com.ralravan.consumer.core.model.trade.ReviewReply

object ReviewSamples {

    fun createReview(
        title: String = "Review title",
        mediaAttachments: List<ReviewMediaAttachment> = List(3) {
            ReviewMediaAttachment(
                id = "Review title",
                url = "http://some.url",
                mimeType = "http://some.url"
            )
        },
        reply: ReviewReply? = ReviewReply(
            businessName = "Review title",
            reply = "Lorem ipsum dolor sit amet, consectetur adipiscing elit. Nullam nec purus nec libero.",
            publishedAt = "2025-03-06T12:45:18.595Z",
            editedAt = "2025-03-06T12:45:18.595Z"
        )
    ): Review {

        // Reading TradeSamples here starts that object's initialisation if it has not run yet.
        return Review(
            title = title,
            review = "Lorem ipsum dolor sit amet, consectetur adipiscing elit. Nullam nec purus nec libero.",
            outcome = "N1",
            publishedAt = "October 2024",
            organisationCode = "Trade Name",
            organisationUrl = "http://some.url",
            profileReference = "uniqueName",
            rating = 4.5,
            tradeId = 123L,
            isVerified = true,
            mediaAttachments = mediaAttachments,
            reply = reply,
            reviewer = TradeSamples.reviewer,
            category = TradeSamples.category
        )
    }
}
