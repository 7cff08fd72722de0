/*
 * Forwards every MeasurePolicy call to the wrapped d1_2, replacing the caller's measurables list
 * with the list g1_2.a builds from the scope. The measure method and the four Int-returning
 * methods have the same shape. They differ only in which d1_2 method they reach and whether a
 * width or a height is passed along.
 */
package androidx.compose.ui.layout

import androidx.compose.ui.node.g1_2

/**
 * Adapts d1_2 to MeasurePolicy. The measurables argument is ignored, and the children are obtained from the
 * scope through g1_2.a.
 */
class MultiContentMeasurePolicyImpl(@JvmField val measurePolicy: d1_2) : MeasurePolicy {
  public override fun b(
    measureScope: a1_2,
    measurables: List<x0_2>,
    constraints: Long,
  ): z0_2 {
    // The list is fetched again on each call, and nothing is cached between measures.
    return measurePolicy.b(measureScope, g1_2.a(measureScope), constraints)
  }

  public override fun c(
    scope: c0_2,
    measurables: List<x0_2>,
    height: Int,
  ): Int = measurePolicy.c(scope, g1_2.a(scope), height)

  public override fun e(
    scope: c0_2,
    measurables: List<x0_2>,
    height: Int,
  ): Int = measurePolicy.e(scope, g1_2.a(scope), height)

  public override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is MultiContentMeasurePolicyImpl) return false

    // Equality depends only on the wrapped policy, matching hashCode, so two adapters over equal
    // policies count as equal keys.
    if (measurePolicy != other.measurePolicy) return false

    return true
  }

  public override fun g(
    scope: c0_2,
    measurables: List<x0_2>,
    width: Int,
  ): Int = measurePolicy.g(scope, g1_2.a(scope), width)

  public override fun hashCode(): Int = measurePolicy.hashCode()

  public override fun i(
    scope: c0_2,
    measurables: List<x0_2>,
    width: Int,
  ): Int = measurePolicy.i(scope, g1_2.a(scope), width)

  public override fun toString(): String = "MultiContentMeasurePolicyImpl(measurePolicy=$measurePolicy)"
}
