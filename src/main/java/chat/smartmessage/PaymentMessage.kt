/*
 * Pairs a payment request item with an optional next-message id and a message type as one chat
 * message, and serializes it by hand with kotlinx.serialization. The item is required both in the
 * constructor and on the wire, where its key is paymentRequest rather than the property name. The
 * id and type are optional and are written only when they differ from their defaults, null and
 * PAYMENT_REQUEST_NEW. Decoding gathers the fields in any order, throws MissingFieldException when
 * no payment request arrived, and otherwise builds the message through the private constructor.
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
import com.ralravan.consumer.core.model.payment.PaymentRequestItem

// The private constructor lets the serializer restore a decoded message type.
class PaymentMessage private constructor(
    val item: PaymentRequestItem,
    val nextMessageId: String?,
    val smartMessageType: SmartMessageType,
) : ChatTypeBase {

    /**
     * There is no JvmOverloads here, so Java callers must pass both arguments, while Kotlin
     * callers may leave the id out.
     */
    constructor(item: PaymentRequestItem, nextMessageId: String? = null) :
        this(item, nextMessageId, SmartMessageType.PAYMENT_REQUEST_NEW)

    /**
     * Compares the item and the id but not smartMessageType.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PaymentMessage) return false
        if (item != other.item) return false
        if (nextMessageId != other.nextMessageId) return false
        return true
    }

    /**
     * For example, an item hashing to 2 and an id hashing to 5 give 31 * 2 + 5 = 67, and with a
     * null id the result is 62.
     */
    override fun hashCode(): Int {
        var result = item.hashCode()
        result = 31 * result + (nextMessageId?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "PaymentMessage(item=$item, nextMessageId=$nextMessageId)"
    }

    companion object {
        fun serializer(): KSerializer<PaymentMessage> {
            return PaymentMessageSerializer
        }
    }

    @OptIn(InternalSerializationApi::class)
    object PaymentMessageSerializer : GeneratedSerializer<PaymentMessage> {

        override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
            "com.ralravan.consumer.core.model.chat.SmartMessage.PaymentMessage",
            this,
            3,
        ).apply {
            // The payment item travels under the key paymentRequest and is marked required, while
            // the other two elements are optional.
            addElement("paymentRequest", isOptional = false)
            addElement("nextMessageId", isOptional = true)
            addElement("smartMessageType", isOptional = true)
        }

        override fun childSerializers(): Array<KSerializer<*>> {
            return arrayOf(
                PaymentRequestItem.serializer(),
                String.serializer().nullable,
                SmartMessageType.serializer()
            )
        }

        override fun serialize(encoder: Encoder, value: PaymentMessage) {
            val output = encoder.beginStructure(descriptor)

            // The item is always encoded, with no default check, because it has no default value.
            output.encodeSerializableElement(
                descriptor,
                0,
                PaymentRequestItem.serializer(),
                value.item
            )

            if (output.shouldEncodeElementDefault(descriptor, 1) || value.nextMessageId != null) {
                output.encodeNullableSerializableElement(descriptor, 1, String.serializer(), value.nextMessageId)
            }

            // Leaves the type out when it equals PAYMENT_REQUEST_NEW, which is the only value the
            // public constructor sets, unless the encoder is told to encode defaults.
            if (output.shouldEncodeElementDefault(descriptor, 2) || value.smartMessageType != SmartMessageType.PAYMENT_REQUEST_NEW) {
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
        override fun deserialize(decoder: Decoder): PaymentMessage {
            val input = decoder.beginStructure(descriptor)

            var paymentRequest: PaymentRequestItem? = null
            var nextMessageId: String? = null
            var smartMessageType: SmartMessageType? = null
            var hasMoreFields = true

            while (hasMoreFields) {
                // Reads indexes until DECODE_DONE, and an unrecognised index throws
                // UnknownFieldException.
                val index = input.decodeElementIndex(descriptor)
                when (index) {
                    CompositeDecoder.DECODE_DONE -> hasMoreFields = false

                    0 -> {
                        // When paymentRequest appears twice, the earlier value is handed in as the
                        // old value and the newer decoding takes its place.
                        paymentRequest = input.decodeSerializableElement(descriptor, 0, PaymentRequestItem.serializer(), paymentRequest)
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

            // The structure is closed before the required-field check, so a missing payment
            // request is reported only after all input for this object has been consumed.
            input.endStructure(descriptor)
            return PaymentMessage(
                item = paymentRequest ?: throw MissingFieldException("paymentRequest", descriptor.serialName),
                nextMessageId = nextMessageId,
                smartMessageType = smartMessageType ?: SmartMessageType.PAYMENT_REQUEST_NEW,
            )
        }
    }
}
