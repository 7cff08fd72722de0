// Bridge: kotlinx-serialization's BuiltinSerializersKt under its minified name (iq0.a_2); b is `nullable`.
package iq0

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.nullable

object a_2 {
    fun <T : Any> b(serializer: KSerializer<T>): KSerializer<T?> = serializer.nullable
}
