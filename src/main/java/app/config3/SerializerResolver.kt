/*
 * Declares the contract for looking up serializers by class. Implementations build a serializer
 * from a class and its type-argument serializers, find polymorphic serializers by serialized class
 * name or by runtime value, and are passed a ModuleCollector in encodeTo.
 */
package app.config3

import json.internal.ModuleCollector
import kotlin.reflect.KClass
import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationStrategy

internal sealed class SerializerResolver {
    abstract fun encodeTo(encoder: ModuleCollector)

    abstract fun resolveSerializer(key: KClass<*>, typeArgumentsSerializers: List<KSerializer<*>>): KSerializer<*>

    abstract fun supportsPolymorphism(): Boolean

    /**
     * The nullable return lets an implementation report that no deserializer matches the
     * serialized class name under the given key.
     */
    abstract fun findPolymorphicDeserializer(serializedClassName: String, key: KClass<*>): DeserializationStrategy<out Any?>?

    abstract fun findPolymorphicSerializer(key: KClass<*>, value: Any): SerializationStrategy<Any>?
}
