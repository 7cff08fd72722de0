/*
 * Defines the serializable message for a completed card check on a booked service, carrying a job
 * id and an optional next message id.
 */
package chat.smartmessage

import com.ralravan.consumer.core.model.chat.SmartMessageType
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Because nextMessageId defaults to null, input that lacks this key still decodes.
 */
@Serializable
@SerialName("com.ralravan.consumer.core.model.chat.SmartMessage.BookableServiceBookedMessage.ServiceCardCheckCompletedMessage")
data class ServiceCardCheckCompletedMessage(
    override val jobId: String,
    val nextMessageId: String? = null,
) : BookableServiceBookedMessage {
    /**
     * Fixed by its initializer rather than passed to the constructor.
     */
    override val smartMessageType: SmartMessageType = SmartMessageType.JOB_SERVICE_ACTIVE_CARD_CHECK_COMPLETED
}
