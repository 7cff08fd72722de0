/*
 * Small kotlinx.serialization helpers for map, nullable and String serializers.
 */
package app.serialization

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.MapSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer

inline fun <reified K, reified V> mapSerializer(
    keySerializer: KSerializer<K>,
    valueSerializer: KSerializer<V>
): KSerializer<Map<K, V>> =
    MapSerializer(keySerializer, valueSerializer)

inline fun <reified T : Any> KSerializer<T>.nullableSerializer(): KSerializer<T?> =
    if (this.descriptor.isNullable) {
        @Suppress("UNCHECKED_CAST")
        this as KSerializer<T?>
    } else {
        this.nullable
    }

fun String.Companion.stringSerializer(): KSerializer<String> =
    String.serializer()
