/*
 * Models a chat message that carries an optional next-message id and a message type, together with
 * a hand-written kotlinx.serialization serializer for it. The public constructor always sets the
 * type to CONSUMER_NUDGE, so only the nested serializer, through the private constructor, can
 * produce another type. On output the serializer skips any field that still holds its default
 * unless the encoder asks for defaults. On input it reads fields in any order and refills the same
 * defaults for any that are absent. The file-level suppression silences visibility errors on the
 * kotlinx.serialization members this file reaches.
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
class NudgeMessage private constructor(
    val nextMessageId: String?,
    val smartMessageType: SmartMessageType,
) : ChatTypeBase {

    /**
     * Java callers get both a no-argument and a one-argument constructor, and Kotlin callers may
     * omit the id, which then stays null.
     */
    @JvmOverloads
    constructor(nextMessageId: String? = null) : this(nextMessageId, SmartMessageType.CONSUMER_NUDGE)

    /**
     * Only nextMessageId takes part, so two instances whose smartMessageType differs still compare
     * equal, and hashCode follows the same rule.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is NudgeMessage) return false
        if (nextMessageId != other.nextMessageId) return false
        return true
    }

    override fun hashCode(): Int {
        return nextMessageId?.hashCode() ?: 0
    }

    override fun toString(): String {
        return "NudgeMessage(nextMessageId=$nextMessageId)"
    }

    companion object {
        /**
         * Hands back the single serializer object, so every caller shares one instance.
         */
        fun serializer(): KSerializer<NudgeMessage> {
            return NudgeMessageSerializer
        }
    }

    @OptIn(InternalSerializationApi::class)
    object NudgeMessageSerializer : GeneratedSerializer<NudgeMessage> {

        override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
            "com.ralravan.consumer.core.model.chat.SmartMessage.NudgeMessage",
            this,
            2,
        ).apply {
            addElement("nextMessageId", isOptional = true)
            addElement("smartMessageType", isOptional = true)
        }

        override fun childSerializers(): Array<KSerializer<*>> {
            return arrayOf(
                String.serializer().nullable,
                SmartMessageType.serializer()
            )
        }

        override fun serialize(encoder: Encoder, value: NudgeMessage) {
            val output = encoder.beginStructure(descriptor)

            // With default encoder settings a null id is left out, so NudgeMessage() encodes as an
            // empty structure.
            if (output.shouldEncodeElementDefault(descriptor, 0) || value.nextMessageId != null) {
                output.encodeNullableSerializableElement(descriptor, 0, String.serializer(), value.nextMessageId)
            }

            if (output.shouldEncodeElementDefault(descriptor, 1) || value.smartMessageType != SmartMessageType.CONSUMER_NUDGE) {
                output.encodeSerializableElement(descriptor, 1, SmartMessageType.serializer(), value.smartMessageType)
            }

            output.endStructure(descriptor)
        }

        override fun deserialize(decoder: Decoder): NudgeMessage {
            val input = decoder.beginStructure(descriptor)

            var nextMessageId: String? = null
            var smartMessageType: SmartMessageType? = null
            var hasMoreFields = true

            while (hasMoreFields) {
                // Elements may come in any order or not at all, and if an index repeats, the value
                // read last is the one kept.
                val index = input.decodeElementIndex(descriptor)
                when (index) {
                    CompositeDecoder.DECODE_DONE -> hasMoreFields = false

                    0 -> {
                        nextMessageId = input.decodeNullableSerializableElement(descriptor, 0, String.serializer(), nextMessageId)
                    }

                    1 -> {
                        smartMessageType = input.decodeSerializableElement(descriptor, 1, SmartMessageType.serializer(), smartMessageType)
                    }

                    else ->
                        throw UnknownFieldException(index)
                }
            }

            input.endStructure(descriptor)
            // Absent elements fall back here, with no id giving null and no type giving
            // CONSUMER_NUDGE, which mirrors what serialize leaves out.
            return NudgeMessage(
                nextMessageId = nextMessageId,
                smartMessageType = smartMessageType ?: SmartMessageType.CONSUMER_NUDGE,
            )
        }
    }
}
