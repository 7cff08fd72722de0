package chat.smartmessage

import com.ralravan.consumer.core.model.chat.SmartMessageType
import com.ralravan.consumer.core.model.review.ReviewRequestItem
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * This tag must differ from the reminder's; the payload key is reviewRequest, and a missing
 * reviewId decodes as null.
 */
@Serializable
@SerialName("com.ralravan.consumer.core.model.chat.SmartMessage.ReviewRequestedMessage")
data class ReviewRequestedMessage(
    val reviewId: String? = null,
    @SerialName("reviewRequest")
    val reviewRequestItem: ReviewRequestItem,
) : SmartMessage {
    // Declared outside the constructor so it is serialized but left out of equals, hashCode and toString
    override val smartMessageType: SmartMessageType = SmartMessageType.REVIEW_REQUESTED
}
