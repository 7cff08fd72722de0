/*
 * Top-level helpers compiled under the JVM class name h0_2. They cover packed-size arithmetic,
 * single-element modifier chaining and lookups on measurables and layout nodes. A size is one Long
 * holding two float bit patterns, with the width in the upper 32 bits and the height in the lower
 * 32.
 */
@file:JvmName("h0_2")

package androidx.compose.ui.layout

import androidx.compose.ui.node.LayoutNode
import app.profile.state.Modifier
import unit.Constraints

/**
 * Returns the smaller of the two per-axis ratios maxSize/size. For example, size 100x50 and
 * maxSize 200x200 give 2 and 4, so the result is 2. A zero axis in size yields Infinity, or NaN if
 * that axis of maxSize is also zero.
 */
fun a(size: Long, maxSize: Long): Float {
    val widthScale = Float.fromBits((maxSize shr 32).toInt()) / Float.fromBits((size shr 32).toInt())
    val heightScale = Float.fromBits((maxSize and 0xffffffffL).toInt()) / Float.fromBits((size and 0xffffffffL).toInt())
    return minOf(widthScale, heightScale)
}

/**
 * Uses raw Long equality, so two sizes match only if every bit matches.
 */
fun b(size: Long, maxWidth: Long): Boolean {
    return size == maxWidth
}

/**
 * Returns null when a() is not an i0_2.
 */
fun c(measurable: x0_2): Any? = (measurable.a() as? i0_2)?.o

/**
 * Climbs from wrapper.p.p through x().g links until a node's x() is null or has no g. It then
 * returns that node's E.d.X0() and throws if that is null.
 */
fun d(wrapper: androidx.compose.ui.node.o0_2): androidx.compose.ui.node.o0_2 {
    var current: LayoutNode = wrapper.p.p
    // Walk up while the parent still has a node in its g slot.
    while (current.x()?.g != null) {
        current.x()?.g!!
        current = current.x()!!.g!!
    }
    return current.E.d.X0()!!
}

/**
 * Each of these helpers appends one element after the existing chain using then.
 */
fun e(modifier: Modifier, measure: (a1_2, x0_2, Constraints) -> z0_2): Modifier = modifier.then(LayoutElement(measure))

fun f(modifier: Modifier, layoutId: String): Modifier = modifier.then(LayoutIdElement(layoutId))

fun g(modifier: Modifier, onGloballyPositioned: (q_2) -> Unit): Modifier = modifier.then(OnGloballyPositionedElement(onGloballyPositioned))

fun h(modifier: Modifier, onPlaced: (q_2) -> Unit): Modifier = modifier.then(OnPlacedElement(onPlaced))

fun i(modifier: Modifier, onSizeChanged: (Long) -> Unit): Modifier = modifier.then(OnSizeChangedModifier(onSizeChanged))

fun j(size: Long, scale: Long): Long {
    val width = Float.fromBits((size shr 32).toInt())
    val dstWidth = Float.fromBits((scale shr 32).toInt()) * width
    val height = Float.fromBits((size and 0xffffffffL).toInt())
    val dstHeight = Float.fromBits((scale and 0xffffffffL).toInt()) * height
    val widthBits = dstWidth.toRawBits().toLong()
    // The height bits are masked because Int.toLong sign-extends, which would otherwise fill the
    // width half when the height's sign bit is set. For example, size 10x20 with scale 2x0.5 gives
    // 20x10.
    return (dstHeight.toRawBits().toLong() and 0xffffffffL) or (widthBits shl 32)
}
