/*
 * Defines the serializable message for a completed full payment hold on a booked service, carrying
 * a job id and an optional next message id.
 */
package chat.smartmessage

import com.ralravan.consumer.core.model.chat.SmartMessageType
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Because nextMessageId defaults to null, input that lacks this key still decodes.
 */
@Serializable
@SerialName("com.ralravan.consumer.core.model.chat.SmartMessage.BookableServiceBookedMessage.ServiceHoldFullPaymentCompletedMessage")
data class ServiceHoldFullPaymentCompletedMessage(
    override val jobId: String,
    val nextMessageId: String? = null,
) : BookableServiceBookedMessage {
    /**
     * Fixed by its initializer rather than passed to the constructor.
     */
    override val smartMessageType: SmartMessageType = SmartMessageType.BOOKING_HOLD_FULL_PAYMENT_COMPLETED
}
