// Bridge: compose-ui-unit 1.7.6 Dp under its minified name j3.h_2 (field `a`: the value;
// j3.h_2(value) makes one; d is Dp.Unspecified; a(x, y) compares two values as Dp.equals does).
@file:JvmName("DpMinifiedKt")

package j3

import androidx.compose.ui.unit.Dp

typealias h_2 = Dp

/** Dp.value. */
val Dp.a: Float get() = value

/** The Dp companion. */
val Dp.Companion.b: Dp.Companion get() = this

/** Dp.Unspecified's value. */
val Dp.Companion.d: Float get() = Unspecified.value

/** Dp == Dp (NaN equals NaN, as Dp.equals compares with Float.compare). */
fun Dp.Companion.a(first: Float, second: Float): Boolean = java.lang.Float.compare(first, second) == 0
