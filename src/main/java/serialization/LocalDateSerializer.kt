/*
 * Writes a LocalDate as a string in the yyyy-MM-dd form of toString, and LocalDate.parse reads
 * that same form back. Any other text throws a DateTimeParseException.
 */
package serialization

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import java.time.LocalDate

/**
 * Writes a LocalDate as its ISO-8601 text (2026-12-20) and reads it back.
 */
object LocalDateSerializer : KSerializer<LocalDate> {
    /**
     * The serial name is this serializer's own qualified name, not the date type's.
     */
    override val descriptor = PrimitiveSerialDescriptor("serialization.LocalDateSerializer", PrimitiveKind.STRING)

    override fun serialize(encoder: Encoder, value: LocalDate) = encoder.encodeString(value.toString())

    override fun deserialize(decoder: Decoder): LocalDate = LocalDate.parse(decoder.decodeString())
}
