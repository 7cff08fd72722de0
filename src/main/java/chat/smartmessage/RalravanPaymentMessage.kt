/*
 * A serializable singleton chat type whose smart message type is always the channel-broadcast
 * payment-enabled one.
 */
package chat.smartmessage

import com.ralravan.consumer.core.model.chat.SmartMessageType
import kotlinx.serialization.Serializable

@Serializable
data object RalravanPaymentMessage : ChatTypeBase {
  val smartMessageType: SmartMessageType = SmartMessageType.CHANNEL_BROADCAST_PAYMENT_ENABLED
}
