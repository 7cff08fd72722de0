/*
 * Holds a chat smart message for an accepted appointment, with the accepted item, its appointment
 * id and an optional next message id.
 */
package chat.smartmessage

import com.ralravan.consumer.core.model.appointment.AppointmentAcceptedItem
import com.ralravan.consumer.core.model.chat.SmartMessageType
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Input lacking nextMessageId decodes to null, and the serial name below labels this class in
 * polymorphic data.
 */
@Serializable
@SerialName("com.ralravan.consumer.core.model.chat.SmartMessage.AppointmentAcceptedMessage")
data class AppointmentAcceptedMessage(
    @SerialName("appointment")
    val item: AppointmentAcceptedItem,
    val appointmentId: String,
    val nextMessageId: String? = null
) : ChatTypeBase {
    // Declared outside the constructor so equals, hashCode and toString leave it out
    val smartMessageType: SmartMessageType = SmartMessageType.APPOINTMENT_ACCEPTED
}
