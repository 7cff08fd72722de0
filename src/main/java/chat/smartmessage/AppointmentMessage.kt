/*
 * Holds a chat smart message requesting an appointment, with the request item, its appointment id
 * and an optional next message id.
 */
package chat.smartmessage

import com.ralravan.consumer.core.model.appointment.AppointmentRequestItem
import com.ralravan.consumer.core.model.chat.SmartMessageType
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The item travels under the key appointment, and the class serial name below marks this type in
 * polymorphic data.
 */
@Serializable
@SerialName("com.ralravan.consumer.core.model.chat.SmartMessage.AppointmentMessage")
data class AppointmentMessage(
    @SerialName("appointment")
    val item: AppointmentRequestItem,
    val appointmentId: String,
    val nextMessageId: String? = null
) : ChatTypeBase {
    // Declared outside the constructor so equals, hashCode and toString leave it out
    val smartMessageType: SmartMessageType = SmartMessageType.APPOINTMENT
}
