package chat.smartmessage

import com.ralravan.consumer.core.model.address.Address
import com.ralravan.consumer.core.model.chat.SmartMessageType
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Both fields default to null, so an empty object still decodes. The JSON key addressSharedDate
 * maps to date.
 */
@Serializable
@SerialName("com.ralravan.consumer.core.model.chat.SmartMessage.AddressRequestedMessage")
data class AddressRequestedMessage(
    @SerialName("addressSharedDate") val date: String? = null,
    val address: Address? = null
) : SmartMessage {
    // Serialized only when it differs from the default or defaults are encoded
    override val smartMessageType: SmartMessageType = SmartMessageType.ADDRESS_REQUESTED
}
