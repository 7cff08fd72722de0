/*
 * Draws the content and then a dashed outline of the stored shape over it. The outline is built
 * for the current size and layout direction, and the Android DashPathEffect has an interval array
 * that alternates dash then gap, starting at phase zero.
 */
package app.ui.components2

import android.graphics.DashPathEffect
import y1.a

class DashedBorderDrawer(
    val shape: y1.t1_2,
    val strokeWidth: Float,
    val dashLength: Float,
    val gapLength: Float,
    val brush: y1.w1_2
) : Function1<a2.c_2, Unit> {

    override fun invoke(contentScope: a2.c_2) {
        // Any scope that is not an h0_2 makes this cast throw ClassCastException.
        val ds = contentScope as androidx.compose.ui.node.h0_2
        val size = ds.a.d()
        val layoutDirection = ds.layoutDirection
        val outline = this.shape.a(size, layoutDirection, contentScope)
        val strokeWidthPx = ds.Z(this.strokeWidth)
        val dashPx = floatArrayOf(ds.Z(this.dashLength), ds.Z(this.gapLength))
        val pathEffect = y1.j_2(DashPathEffect(dashPx, 0.0f))
        val stroke = a2.j_2(strokeWidthPx, 0.0f, 0, 0, pathEffect, 10, null)
        // Draw the content first, then the dashed outline over it
        ds.a()
        y1.a1_2.a(contentScope, outline, this.brush, 0.0f, stroke, 52)
    }
}
