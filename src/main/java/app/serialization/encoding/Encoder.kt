/*
 * Declares the write side of serialization: primitives are written one call at a time, while
 * beginStructure and beginCollection return an ExprWriter for composite values.
 * encodeNullableSerializableValue decides whether null is written by the serializer or marked
 * here.
 */
package app.serialization.encoding

import app.serialization.SerializationStrategy
import app.serialization2.SerialDescriptor
import app.config3.SerializerResolver

interface Encoder {

    fun encodeNull()

    fun encodeBoolean(value: Boolean)

    fun encodeByte(value: Byte)

    fun encodeShort(value: Short)

    fun encodeInt(value: Int)

    fun encodeLong(value: Long)

    fun encodeFloat(value: Float)

    fun encodeDouble(value: Double)

    fun encodeChar(value: Char)

    fun encodeString(value: String)

    fun encodeElementIndex(
        descriptor: SerialDescriptor,
        index: Int
    )

    fun beginCollection(
        descriptor: SerialDescriptor,
        collectionSize: Int
    ): ExprWriter

    fun encodeInlineElement(
        descriptor: SerialDescriptor
    ): Encoder

    fun encodeNotNullMark()

    @Suppress("UNCHECKED_CAST")
    fun <T : Any> encodeNullableSerializableValue(
        serializer: SerializationStrategy<T>,
        value: T?
    ) {

        // A nullable descriptor lets the serializer write null itself, so no mark is added; the
        // cast only widens the value type.
        if(serializer.descriptor.isNullable) encodeSerializableValue(serializer as SerializationStrategy<T?>, value) else {

            if(value == null) encodeNull()

            else {

                // The output holds either encodeNull alone or this mark followed by the value.
                encodeNotNullMark()

                encodeSerializableValue(serializer, value)
            }
        }
    }

    fun <T> encodeSerializableValue(
        serializer: SerializationStrategy<T>,
        value: T
    )

    val serializersModule: SerializerResolver

    fun beginStructure(
        descriptor: SerialDescriptor
    ): ExprWriter
}
