/*
 * Defines the serializable message for a completed upfront payment on a booked service, carrying a
 * job id and an optional next message id.
 */
package chat.smartmessage

import com.ralravan.consumer.core.model.chat.SmartMessageType
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Because nextMessageId defaults to null, input that lacks this key still decodes.
 */
@Serializable
@SerialName("com.ralravan.consumer.core.model.chat.SmartMessage.BookableServiceBookedMessage.ServiceUpfrontPaymentCompletedMessage")
data class ServiceUpfrontPaymentCompletedMessage(
    override val jobId: String,
    val nextMessageId: String? = null,
) : BookableServiceBookedMessage {
    /**
     * Fixed by its initializer rather than passed to the constructor.
     */
    override val smartMessageType: SmartMessageType = SmartMessageType.JOB_SERVICE_UPFRONT_PAYMENT_COMPLETED
}
