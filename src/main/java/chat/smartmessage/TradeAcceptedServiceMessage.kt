package chat.smartmessage

import com.ralravan.consumer.core.model.chat.SmartMessageType
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The tag must match the payload's type value exactly; jobId is required, so a payload without it
 * fails to decode.
 */
@Serializable
@SerialName("com.ralravan.consumer.core.model.chat.SmartMessage.TradeAcceptedServiceMessage")
data class TradeAcceptedServiceMessage(
    val jobId: String,
    val nextMessageId: String? = null,
) : SmartMessage {
    // Declared outside the constructor so it is serialized but left out of equals, hashCode and toString
    override val smartMessageType: SmartMessageType = SmartMessageType.JOB_SERVICE_BOOKED
}
