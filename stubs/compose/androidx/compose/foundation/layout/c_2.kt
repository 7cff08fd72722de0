// Bridge: compose-foundation 1.7.6 PaddingKt (padding modifiers and PaddingValues), with offset
// (OffsetKt) and aspectRatio (AspectRatioKt) that R8 merged into it. Sizes come as plain floats
// (dp); each $default mask bit replaces its argument with the default 0.dp.
package androidx.compose.foundation.layout

import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

object c_2 {
    private fun pick(value: Float, mask: Int, bit: Int): Float = if (mask and bit != 0) 0f else value

    /** PaddingValues(all). */
    @JvmStatic fun a(all: Float): PaddingValues = PaddingValues(all.dp)

    /** PaddingValues(horizontal, vertical). */
    @JvmStatic fun b(horizontal: Float, vertical: Float): PaddingValues = PaddingValues(horizontal.dp, vertical.dp)

    /** PaddingValues(start, top, end, bottom). */
    @JvmStatic fun d(start: Float, top: Float, end: Float, bottom: Float): PaddingValues =
        PaddingValues(start.dp, top.dp, end.dp, bottom.dp)

    /** PaddingValues(start, top, end, bottom) with its $default mask. */
    @JvmStatic fun e(start: Float, top: Float, end: Float, bottom: Float, mask: Int): PaddingValues =
        d(pick(start, mask, 1), pick(top, mask, 2), pick(end, mask, 4), pick(bottom, mask, 8))

    /** aspectRatio(ratio, matchHeightConstraintsFirst). */
    @JvmStatic fun f(modifier: Modifier, ratio: Float, matchHeightConstraintsFirst: Boolean): Modifier =
        modifier.aspectRatio(ratio, matchHeightConstraintsFirst)

    /** offset(x, y) with its $default mask. */
    @JvmStatic fun m(modifier: Modifier, x: Float, y: Float, mask: Int): Modifier =
        modifier.offset(pick(x, mask, 1).dp, pick(y, mask, 2).dp)

    /** padding(paddingValues). */
    @JvmStatic fun n(modifier: Modifier, paddingValues: PaddingValues): Modifier = modifier.padding(paddingValues)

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
