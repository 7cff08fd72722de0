/*
 * Describes a type by its class and an optional full Kotlin type, so it can serve as a comparable
 * key. Equality and hashing use kotlinType and fall back to the class only when both sides lack
 * one.
 */
package app.type

import java.lang.reflect.Type
import kotlin.reflect.KClass
import kotlin.reflect.KType

class TypeInfo(
    val type: KClass<*>,
    val kotlinType: KType? = null,
) {
    // reifiedType is only null-checked; the instance is built from type and kotlinType alone
    @Deprecated("The reifiedType parameter is not used.")
    constructor(
        type: KClass<*>,
        reifiedType: Type,
        kotlinType: KType? = null,
    ) : this(type, kotlinType)

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TypeInfo) return false

        // For example, TypeInfo(List::class) is never equal to one that carries
        // typeOf<List<String>>().
        return if (kotlinType == null && other.kotlinType == null) {
            type == other.type
        } else {
            kotlinType == other.kotlinType
        }
    }

    /**
     * Stays consistent with equals, because equal instances either both lack kotlinType or share
     * an equal one.
     */
    override fun hashCode(): Int = kotlinType?.hashCode() ?: type.hashCode()

    override fun toString(): String = "TypeInfo(${kotlinType ?: type})"
}
