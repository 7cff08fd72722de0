/*
 * Produces a KSerializer for a type from the serializers of its type arguments. It either returns
 * one fixed serializer and ignores the arguments, or hands the argument list to a provider
 * function.
 */
package app.config3

import kotlinx.serialization.KSerializer

sealed class TypeSerializerFactory {
    abstract fun serializerFor(typeArgumentsSerializers: List<KSerializer<*>>): KSerializer<*>

    internal class ConstantSerializerFactory(private val serializer: KSerializer<*>) : TypeSerializerFactory() {
        override fun serializerFor(typeArgumentsSerializers: List<KSerializer<*>>): KSerializer<*> = serializer

        // Equality and hashCode both follow the wrapped serializer. ProviderSerializerFactory
        // keeps default identity equality, so two factories built from separate lambdas never
        // compare equal.
        override fun equals(other: Any?): Boolean =
            other is ConstantSerializerFactory && other.serializer == serializer

        override fun hashCode(): Int = serializer.hashCode()
    }

    internal class ProviderSerializerFactory(
        private val provider: (List<KSerializer<*>>) -> KSerializer<*>
    ) : TypeSerializerFactory() {
        override fun serializerFor(typeArgumentsSerializers: List<KSerializer<*>>): KSerializer<*> =
            provider(typeArgumentsSerializers)
    }
}
