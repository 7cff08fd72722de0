package chat.smartmessage

import com.ralravan.consumer.core.model.chat.SmartMessageType
import com.ralravan.consumer.core.model.review.ReviewRequestItem
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The SerialName is the polymorphic type tag and must stay unchanged if this class moves; payloads
 * may omit reviewId.
 */
@Serializable
@SerialName("com.ralravan.consumer.core.model.chat.SmartMessage.ReviewReminderRequestedMessage")
data class ReviewReminderRequestedMessage(
    val reviewId: String? = null,
    @SerialName("reviewRequest")
    val reviewRequestItem: ReviewRequestItem,
) : SmartMessage {
    // Declared outside the constructor so it is serialized but left out of equals, hashCode and toString
    override val smartMessageType: SmartMessageType = SmartMessageType.REVIEW_REQUEST_REMINDER
}
