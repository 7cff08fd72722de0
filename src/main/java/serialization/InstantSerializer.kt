/*
 * Writes an Instant as a plain string with toString and reads it back with Instant.parse. Text
 * that parse cannot read makes deserialize throw a DateTimeParseException.
 */
package serialization

import java.time.Instant
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/**
 * Reads and writes a java.time.Instant as its ISO-8601 text ("2024-05-01T10:15:30Z").
 */
object InstantSerializer : KSerializer<Instant> {
    /**
     * PrimitiveKind.STRING tells formats to expect a string, and the serial name identifies this
     * descriptor.
     */
    override val descriptor: SerialDescriptor =
        PrimitiveSerialDescriptor("java.time.Instant", PrimitiveKind.STRING)

    override fun serialize(encoder: Encoder, value: Instant) = encoder.encodeString(value.toString())

    override fun deserialize(decoder: Decoder): Instant = Instant.parse(decoder.decodeString())
}
