// Bridge: compose-ui-geometry 1.7.6 Offset, Size and Rect under their minified names x1.e_2,
// x1.i_2 and x1.f_2. The dump keeps Offset and Size as packed longs (field `a`, made with
// e_2(packed) / i_2(packed)); the members below work on that packed form as the real value
// classes do (two floats' raw bits, first in the high half).
@file:JvmName("GeometryMinifiedKt")

package x1

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.Size

typealias e_2 = Offset
typealias i_2 = Size
typealias f_2 = Rect

private fun pack(first: Float, second: Float): Long =
    (first.toRawBits().toLong() shl 32) or (second.toRawBits().toLong() and 0xFFFFFFFFL)

private fun high(packed: Long): Float = Float.fromBits((packed shr 32).toInt())

private fun low(packed: Long): Float = Float.fromBits((packed and 0xFFFFFFFFL).toInt())

/**
 * Offset from its packed value (the real constructor is internal to compose-ui; the nullable
 * parameter keeps this apart from it, and callers pass a plain long).
 */
fun e_2(packed: Long?): Offset = Offset(high(packed!!), low(packed))

/** Size from its packed value (as e_2). */
fun i_2(packed: Long?): Size = Size(high(packed!!), low(packed))

/** Offset's packed value. */
val Offset.a: Long get() = pack(x, y)

/** The Offset companion. */
val Offset.Companion.b: Offset.Companion get() = this

/** Offset.x of a packed offset. */
fun Offset.Companion.e(packed: Long): Float = high(packed)

/** Offset == Offset. */
fun Offset.Companion.c(first: Long, second: Long): Boolean = e_2(first) == e_2(second)

/** Offset - Offset. */
fun Offset.Companion.g(first: Long, second: Long): Long = (e_2(first) - e_2(second)).a

/** Offset + Offset. */
fun Offset.Companion.h(first: Long, second: Long): Long = (e_2(first) + e_2(second)).a

/** Size's packed value. */
val Size.a: Long get() = pack(width, height)

/** Size == Size. */
fun Size.Companion.a(first: Long, second: Long): Boolean = i_2(first) == i_2(second)

/** Size.Unspecified, packed. */
val Size.Companion.c: Long get() = Unspecified.a

/** Rect.left, top, right, bottom. */
val Rect.a: Float get() = left
val Rect.b: Float get() = top
val Rect.c: Float get() = right
val Rect.d: Float get() = bottom
