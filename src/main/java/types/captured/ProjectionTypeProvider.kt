/*
 * Function object that returns the wrapped projection's type on every invoke.
 */
package types.captured

import kotlin.reflect.jvm.internal.impl.types.p0_2
import kotlin.reflect.jvm.internal.impl.types.w1_2

open class ProjectionTypeProvider(@JvmField val projection: w1_2) : () -> p0_2 {
    final override fun invoke() = projection.getType()
}
