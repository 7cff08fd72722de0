package chat.smartmessage

import com.ralravan.consumer.core.model.chat.SmartMessageType
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * This SerialName is the wire type tag, so renaming or moving the class leaves decoding
 * unaffected; nextMessageId may be omitted.
 */
@Serializable
@SerialName("com.ralravan.consumer.core.model.chat.SmartMessage.ServiceOpportunityCompletedMessage")
data class ServiceOpportunityCompletedMessage(
    val jobId: String,
    val confirmationPaymentType: String,
    val nextMessageId: String? = null,
) : SmartMessage {
    // Declared outside the constructor so it is serialized but left out of equals, hashCode and toString
    override val smartMessageType: SmartMessageType = SmartMessageType.JOB_SERVICE_OPPORTUNITY_COMPLETED
}
