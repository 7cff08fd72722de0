package chat.smartmessage

import com.ralravan.consumer.core.model.chat.SmartMessageType

/**
 * A trade's smart message that names its own kind. Its kinds are written and read through
 * SmartMessageSerializers, which picks each one out by its serial name.
 */
interface SmartMessage : ChatTypeBase {
    val smartMessageType: SmartMessageType
}
