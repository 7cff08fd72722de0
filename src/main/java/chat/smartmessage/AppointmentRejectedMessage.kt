/*
 * Holds a chat smart message for a rejected appointment, with the rejected item, its appointment
 * id and an optional next message id.
 */
package chat.smartmessage

import com.ralravan.consumer.core.model.appointment.AppointmentRejectedItem
import com.ralravan.consumer.core.model.chat.SmartMessageType
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Input lacking nextMessageId decodes to null, and the item is read and written under the key
 * appointment.
 */
@Serializable
@SerialName("com.ralravan.consumer.core.model.chat.SmartMessage.AppointmentRejectedMessage")
data class AppointmentRejectedMessage(
    @SerialName("appointment")
    val item: AppointmentRejectedItem,
    val appointmentId: String,
    val nextMessageId: String? = null
) : ChatTypeBase {
    // Declared outside the constructor so equals, hashCode and toString leave it out
    val smartMessageType: SmartMessageType = SmartMessageType.APPOINTMENT_REJECTED
}
