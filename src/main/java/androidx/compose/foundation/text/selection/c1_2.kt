package androidx.compose.foundation.text.selection

import geometry.Bounds
import textfield.LayoutSnapshot
import androidx.compose.ui.text.c
import androidx.compose.ui.text.f
import androidx.compose.ui.text.b

class c1_2(
    @JvmField val h: androidx.compose.ui.text.input.o0_2,
    offsetMapping: androidx.compose.ui.text.input.f0_2 = androidx.compose.ui.text.input.e0_2.b,
    @JvmField val i: LayoutSnapshot?,
    state: x1_2 = x1_2(),
) : j_2(
    h.a,
    h.b,
    i?.layoutResult,
    offsetMapping,
    state,
) {

    /**
     * When `d1_2.c(f)` holds, returns the single edit built by [l] (or null if it builds none);
     * otherwise returns edits that commit empty text and set the selection to `d1_2.f(f)`.
     */
    fun q(l: (c1_2) -> androidx.compose.ui.text.input.j_2?): List<androidx.compose.ui.text.input.j_2>? =
        if (androidx.compose.ui.text.d1_2.c(f)) {
            // If l builds nothing, the whole result is null, not an empty list.
            l(this)?.let { listOf(it) }
        } else {
            // Both ends of the new selection are the same offset, so the selection collapses to a
            // cursor.
            listOf(
                androidx.compose.ui.text.input.b_2("", 0),
                androidx.compose.ui.text.input.n0_2(
                    androidx.compose.ui.text.d1_2.f(f),
                    androidx.compose.ui.text.d1_2.f(f),
                ),
            )
        }

    /**
     * Returns the original-text offset reached by moving the cursor vertically
     * by [multiplier] times the height of the visible bounds.
     */
    fun r(snapshot: LayoutSnapshot, multiplier: Int): Int {
        val coordinates = snapshot.coordinates
        val layoutResult = snapshot.layoutResult
        val bounds: Bounds
        if (coordinates != null) {
            // Without container coordinates the bounds fall back to Bounds.DEFAULT.
            bounds = snapshot.containerCoordinates?.o(coordinates, true) ?: Bounds.DEFAULT
        } else {
            bounds = Bounds.DEFAULT
        }
        val selection = h.b
        val mapping = d
        // The low 32 bits of the packed selection are mapped through l before the layout is asked
        // for the cursor rectangle.
        val cursor = layoutResult.c(mapping.l((selection and 0xffffffffL).toInt()))
        val x = cursor.left
        // For example, a height of 400 with multiplier -1 puts the target y 400 above the cursor
        // top.
        val y = Float.fromBits((bounds.packedSize() and 0xffffffffL).toInt()) * multiplier + cursor.top

        // x in the high 32 bits, y in the low 32 bits
        val position: Long = (y.toRawBits().toLong() and 0xffffffffL) or (x.toRawBits().toLong() shl 32)

        // The layout offset is mapped back through f, so the caller gets an offset in the original
        // text.
        return mapping.f(layoutResult.b.g(position))
    }
}
