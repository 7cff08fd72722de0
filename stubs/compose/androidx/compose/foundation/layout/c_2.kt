// Bridge: compose-foundation 1.7.6 PaddingKt (padding modifiers) under its minified name c_2. Sizes
// come as plain floats (dp); each $default mask bit replaces its argument with the default 0.dp.
package androidx.compose.foundation.layout

import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

object c_2 {
    private fun pick(value: Float, mask: Int, bit: Int): Float = if (mask and bit != 0) 0f else value

    /** padding(all). */
    @JvmStatic fun o(modifier: Modifier, all: Float): Modifier = modifier.padding(all.dp)

    /** padding(horizontal, vertical). */
    @JvmStatic fun p(modifier: Modifier, horizontal: Float, vertical: Float): Modifier =
        modifier.padding(horizontal.dp, vertical.dp)

    /** padding(horizontal, vertical) with its $default mask. */
    @JvmStatic fun q(modifier: Modifier, horizontal: Float, vertical: Float, mask: Int): Modifier =
        p(modifier, pick(horizontal, mask, 1), pick(vertical, mask, 2))

    /** padding(start, top, end, bottom) with its $default mask. */
    @JvmStatic fun s(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float, mask: Int): Modifier =
        modifier.padding(
            pick(start, mask, 1).dp, pick(top, mask, 2).dp, pick(end, mask, 4).dp, pick(bottom, mask, 8).dp,
        )
}
