/*
 * Wraps a quote item, an optional next-message id and a message type in one chat message, with a
 * manual kotlinx.serialization serializer. The quote is mandatory and is stored on the wire under
 * the key quote. The public constructor pins the type to QUOTE, and only decoding can set a
 * different one. Serializing writes the quote every time and drops the id and type when they hold
 * null and QUOTE, unless the encoder encodes defaults. Deserializing accepts the fields in any
 * order and rejects input that lacks a quote.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package chat.smartmessage

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.MissingFieldException
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import com.ralravan.consumer.core.model.chat.SmartMessageType
import com.ralravan.consumer.core.model.quote.QuoteItem

// The private constructor lets the serializer restore a decoded message type.
class QuoteMessage private constructor(
    val item: QuoteItem,
    val nextMessageId: String?,
    val smartMessageType: SmartMessageType,
) : ChatTypeBase {

    /**
     * Kotlin callers may omit the id, but Java sees only the two-argument form.
     */
    constructor(item: QuoteItem, nextMessageId: String? = null) :
        this(item, nextMessageId, SmartMessageType.QUOTE)

    /**
     * Two messages are equal when their quote items and ids match, whatever their
     * smartMessageType.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is QuoteMessage) return false
        if (item != other.item) return false
        if (nextMessageId != other.nextMessageId) return false
        return true
    }

    /**
     * With an item hash of 1 and a null id this yields 31 * 1 + 0 = 31.
     */
    override fun hashCode(): Int {
        var result = item.hashCode()
        result = 31 * result + (nextMessageId?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "QuoteMessage(item=$item, nextMessageId=$nextMessageId)"
    }

    companion object {
        fun serializer(): KSerializer<QuoteMessage> {
            return QuoteMessageSerializer
        }
    }

    @OptIn(InternalSerializationApi::class)
    object QuoteMessageSerializer : GeneratedSerializer<QuoteMessage> {

        override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
            "com.ralravan.consumer.core.model.chat.SmartMessage.QuoteMessage",
            this,
            3,
        ).apply {
            // quote is the only required element, and its index 0 feeds the item property.
            addElement("quote", isOptional = false)
            addElement("nextMessageId", isOptional = true)
            addElement("smartMessageType", isOptional = true)
        }

        override fun childSerializers(): Array<KSerializer<*>> {
            return arrayOf(
                QuoteItem.serializer(),
                String.serializer().nullable,
                SmartMessageType.serializer()
            )
        }

        override fun serialize(encoder: Encoder, value: QuoteMessage) {
            val output = encoder.beginStructure(descriptor)

            // The quote item is encoded before the optional fields, in descriptor order.
            output.encodeSerializableElement(
                descriptor,
                0,
                QuoteItem.serializer(),
                value.item
            )

            // A present id is always written, and a null id only when the encoder encodes
            // defaults.
            if (output.shouldEncodeElementDefault(descriptor, 1) || value.nextMessageId != null) {
                output.encodeNullableSerializableElement(descriptor, 1, String.serializer(), value.nextMessageId)
            }

            // The type is written only when it is not QUOTE or the encoder wants defaults.
            if (output.shouldEncodeElementDefault(descriptor, 2) || value.smartMessageType != SmartMessageType.QUOTE) {
                output.encodeSerializableElement(
                    descriptor,
                    2,
                    SmartMessageType.serializer(),
                    value.smartMessageType
                )
            }

            output.endStructure(descriptor)
        }

        @OptIn(kotlinx.serialization.ExperimentalSerializationApi::class)
        override fun deserialize(decoder: Decoder): QuoteMessage {
            val input = decoder.beginStructure(descriptor)

            var quote: QuoteItem? = null
            var nextMessageId: String? = null
            var smartMessageType: SmartMessageType? = null
            var hasMoreFields = true

            while (hasMoreFields) {
                // A repeated index overwrites the earlier value, and an unexpected one throws
                // UnknownFieldException.
                val index = input.decodeElementIndex(descriptor)
                when (index) {
                    CompositeDecoder.DECODE_DONE -> hasMoreFields = false

                    0 -> {
                        // Stays null if the input never holds a quote element, which the check
                        // after the loop catches.
                        quote = input.decodeSerializableElement(descriptor, 0, QuoteItem.serializer(), quote)
                    }

                    1 -> {
                        nextMessageId = input.decodeNullableSerializableElement(descriptor, 1, String.serializer(), nextMessageId)
                    }

                    2 -> {
                        smartMessageType = input.decodeSerializableElement(descriptor, 2, SmartMessageType.serializer(), smartMessageType)
                    }

                    else ->
                        throw UnknownFieldException(index)
                }
            }

            input.endStructure(descriptor)
            // With no quote decoded this throws MissingFieldException, and with no type decoded
            // the message becomes a QUOTE.
            return QuoteMessage(
                item = quote ?: throw MissingFieldException("quote", descriptor.serialName),
                nextMessageId = nextMessageId,
                smartMessageType = smartMessageType ?: SmartMessageType.QUOTE,
            )
        }
    }
}
