package chat.smartmessage

import com.ralravan.consumer.core.model.address.Address
import com.ralravan.consumer.core.model.chat.SmartMessageType
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Unlike AddressRequestedMessage, address has no default, so decoding fails when the key is
 * missing.
 */
@Serializable
@SerialName("com.ralravan.consumer.core.model.chat.SmartMessage.AddressSharedMessage")
data class AddressSharedMessage(val address: Address) : SmartMessage {
    // Serialized only when it differs from the default or defaults are encoded
    override val smartMessageType: SmartMessageType = SmartMessageType.ADDRESS_SHARED
}
