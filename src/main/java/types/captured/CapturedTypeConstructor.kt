/*
 * Type constructor built around one projection. It has no parameters and no classifier descriptor,
 * and i() always returns false. Built-ins come from the projection's type. It reports exactly one
 * supertype, chosen by the projection's variance. A public lowerBound field starts as null.
 */
package types.captured

import builtins.BuiltIns
import descriptors.ClassifierDescriptor
import kotlin.reflect.jvm.internal.impl.types.Variance
import kotlin.reflect.jvm.internal.impl.types.checker.o_2
import kotlin.reflect.jvm.internal.impl.types.p0_2
import kotlin.reflect.jvm.internal.impl.types.w1_2

class CapturedTypeConstructor(override val projection: w1_2) : TypeConstructor {

    override fun i(): Boolean = false

    override fun getParameters(): List<Nothing> {
        return emptyList()
    }

    override fun getBuiltIns(): BuiltIns {
        // Built-ins are taken from the type returned by t0() on the projection's type.
        return projection.getType().t0().getBuiltIns()
    }

    override fun h(): ClassifierDescriptor? = null

    // Only an OUT projection keeps its own type as supertype; every other kind falls back to the built-in type.
    override fun getSupertypes(): Collection<p0_2> {
        val type = if (projection.a() == Variance.OUT_VARIANCE) projection.getType() else getBuiltIns().getNullableAnyType()

        return listOf(type)
    }

    override fun toString() = "CapturedTypeConstructor($projection)"

    init {
        projection.a()
        val variance = Variance.INVARIANT
    }

    /**
     * Nothing in this class reads or assigns this field after it is set to null.
     */
    @JvmField
    var lowerBound: o_2? = null

}
