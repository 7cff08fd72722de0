/*
 * Represents a serializable chat request to hold a job's full payment, identified by job and
 * payment ids. The confirmation type is fixed at HOLD_FULL and the smart message type at
 * BOOKING_HOLD_FULL_REQUEST. The interface's payment and display properties read directly from the
 * constructor fields.
 */
package chat.smartmessage

import com.ralravan.consumer.core.model.chat.SmartMessageType
import com.ralravan.consumer.core.model.job.ConfirmationPaymentType
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.ralravan.consumer.core.model.chat.SmartMessage.BookableServicePaymentRequestMessage.ServiceHoldFullPaymentRequestMessage")
data class ServiceHoldFullPaymentRequestMessage(
  val jobId: String,
  val paymentId: String,
  val nextMessageId: String? = null
) : BookableServicePaymentRequestMessage {
  // Serialized, but outside the constructor so equals/hashCode/toString ignore them.
  val confirmationType: ConfirmationPaymentType = ConfirmationPaymentType.HOLD_FULL
  val smartMessageType: SmartMessageType = SmartMessageType.BOOKING_HOLD_FULL_REQUEST

  override val paymentType: ConfirmationPaymentType
    get() = confirmationType
  /**
   * The title is null whenever nextMessageId keeps its default, so anything that reads title
   * through the interface must handle a missing value.
   */
  override val title: String?
    get() = nextMessageId
  override val subtitle: String
    get() = jobId
  override val iconName: String
    get() = paymentId
}
