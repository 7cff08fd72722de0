// Bridge: compose-ui-graphics 1.7.6 names the app uses minified: y1.d0_2 is Color (kept as its
// packed long: field `a`, made with d0_2(packed)).
@file:JvmName("GraphicsMinifiedKt")

package y1

import androidx.compose.ui.graphics.Color

typealias d0_2 = Color

/** Color from its packed value. */
fun d0_2(packed: Long): Color = Color(packed.toULong())

/** Color's packed value. */
val Color.a: Long get() = value.toLong()

/** Color.copy(alpha = alpha) of a packed color. */
fun Color.Companion.b(packed: Long, alpha: Float): Long = d0_2(packed).copy(alpha = alpha).a

/** Color.Unspecified, packed. */
val Color.Companion.j: Long get() = Unspecified.a
