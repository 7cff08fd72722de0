/*
 * Holds a second-reminder chat message, made of an optional next-message id and a message type,
 * and its own kotlinx.serialization serializer. Callers can only build it with the type
 * CONSUMER_NUDGE_SECOND_REMINDER, while decoding may restore whatever type the input holds.
 * Encoding writes the id only when it is present and the type only when it differs from that
 * value, unless the encoder requests defaults. Decoding loops over the incoming element indexes
 * until the decoder signals the end, then fills the gaps with the same defaults that encoding
 * skipped.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package chat.smartmessage

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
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

// The private constructor lets the serializer restore a decoded message type.
class NudgeMessageSecondReminder private constructor(
    val nextMessageId: String?,
    val smartMessageType: SmartMessageType,
) : ChatTypeBase {

    /**
     * Generates Java overloads with and without the id, and the omitted id defaults to null.
     */
    @JvmOverloads
    constructor(nextMessageId: String? = null) : this(nextMessageId, SmartMessageType.CONSUMER_NUDGE_SECOND_REMINDER)

    /**
     * The type field is not compared, so equality rests on the id alone.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is NudgeMessageSecondReminder) return false
        if (nextMessageId != other.nextMessageId) return false
        return true
    }

    /**
     * Matches equals by hashing the id only, and an instance without an id hashes to 0.
     */
    override fun hashCode(): Int {
        return nextMessageId?.hashCode() ?: 0
    }

    override fun toString(): String {
        return "NudgeMessageSecondReminder(nextMessageId=$nextMessageId)"
    }

    companion object {
        fun serializer(): KSerializer<NudgeMessageSecondReminder> {
            return NudgeMessageSecondReminderSerializer
        }
    }

    @OptIn(InternalSerializationApi::class)
    object NudgeMessageSecondReminderSerializer : GeneratedSerializer<NudgeMessageSecondReminder> {

        /**
         * Declares two elements, both optional, so input may omit either one. Their indexes, 0 for
         * the id and 1 for the type, are the ones serialize and deserialize pass.
         */
        override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
            "com.ralravan.consumer.core.model.chat.SmartMessage.NudgeMessageSecondReminder",
            this,
            2,
        ).apply {
            addElement("nextMessageId", isOptional = true)
            addElement("smartMessageType", isOptional = true)
        }

        /**
         * The order of entries follows the descriptor: index 0 is the nullable string and index 1
         * is the message type.
         */
        override fun childSerializers(): Array<KSerializer<*>> {
            return arrayOf(
                String.serializer().nullable,
                SmartMessageType.serializer()
            )
        }

        override fun serialize(encoder: Encoder, value: NudgeMessageSecondReminder) {
            val output = encoder.beginStructure(descriptor)

            if (output.shouldEncodeElementDefault(descriptor, 0) || value.nextMessageId != null) {
                output.encodeNullableSerializableElement(descriptor, 0, String.serializer(), value.nextMessageId)
            }

            // The type is written only when it differs from CONSUMER_NUDGE_SECOND_REMINDER or the
            // encoder wants defaults, so an instance built by the public constructor normally
            // carries no type on the wire.
            if (output.shouldEncodeElementDefault(descriptor, 1) || value.smartMessageType != SmartMessageType.CONSUMER_NUDGE_SECOND_REMINDER) {
                output.encodeSerializableElement(
                    descriptor,
                    1,
                    SmartMessageType.serializer(),
                    value.smartMessageType
                )
            }

            output.endStructure(descriptor)
        }

        override fun deserialize(decoder: Decoder): NudgeMessageSecondReminder {
            val input = decoder.beginStructure(descriptor)

            var nextMessageId: String? = null
            var smartMessageType: SmartMessageType? = null
            var hasMoreFields = true

            while (hasMoreFields) {
                // Any index other than 0, 1 or DECODE_DONE ends decoding with
                // UnknownFieldException.
                val index = input.decodeElementIndex(descriptor)
                when (index) {
                    CompositeDecoder.DECODE_DONE -> hasMoreFields = false

                    0 -> {
                        nextMessageId = input.decodeNullableSerializableElement(descriptor, 0, String.serializer(), nextMessageId)
                    }

                    1 -> {
                        // The previously read value is passed in, and a later occurrence of the
                        // same key replaces it.
                        smartMessageType = input.decodeSerializableElement(descriptor, 1, SmartMessageType.serializer(), smartMessageType)
                    }

                    else ->
                        throw UnknownFieldException(index)
                }
            }

            input.endStructure(descriptor)
            // A missing type becomes CONSUMER_NUDGE_SECOND_REMINDER and a missing id stays null.
            return NudgeMessageSecondReminder(
                nextMessageId = nextMessageId,
                smartMessageType = smartMessageType ?: SmartMessageType.CONSUMER_NUDGE_SECOND_REMINDER,
            )
        }
    }
}
