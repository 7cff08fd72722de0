// Bridge: kotlinx-serialization-json's Json under its minified name (mq0.a_2); d is Json.Default, whose
// a and b are decodeFromString(deserializer, string) and encodeToString(serializer, value).
package mq0

import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.SerializationStrategy
import kotlinx.serialization.json.Json

object a_2 {
    @JvmField val d: Default = Default

    object Default {
        fun <T> a(deserializer: DeserializationStrategy<T>, string: String): T = Json.decodeFromString(deserializer, string)

        fun <T> b(serializer: SerializationStrategy<T>, value: T): String = Json.encodeToString(serializer, value)
    }
}
