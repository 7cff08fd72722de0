/*
 * Draws an indicator through sa_2.a with a size and corner radius fitted to the available space,
 * and mirrors it inside a temporary transform for right-to-left layouts.
 */
package app.ui.components2

import androidx.compose.material3.ab_2
import androidx.compose.material3.sa_2
import androidx.compose.ui.unit.LayoutDirection
import app.drawing.DrawSupport
import androidx.compose.material3.d

class IndicatorDrawer(val color: Long, val style: Int) : Function1<a2.f_2, Unit> {

    override fun invoke(drawScope: a2.f_2) {
        val size = Math.min(drawScope.Z(sa_2.e), Float.fromBits((drawScope.d() and 0xffffffffL).toInt()))
        var cornerRadius = drawScope.Z(ab_2.c)
        val centeredOffset = (Float.fromBits((drawScope.d() and 0xffffffffL).toInt()) - size) / 2
        // The radius is capped at the centering offset: with the low half of d() at 40 and size 24
        // the offset is 8, so a radius of 12 drops to 8.
        if (!(centeredOffset > cornerRadius)) {
            cornerRadius = centeredOffset
        }

        // Mirror horizontally for right-to-left layouts
        if (drawScope.layoutDirection == LayoutDirection.Rtl) {
            val center = drawScope.p0()
            val drawContext = drawScope.e0()
            val previousSize = drawContext.b()
            drawContext.a().h()
            // The transform is restored in finally with the value b() returned, even if drawing
            // throws.
            try {
                drawContext.a.t(-1.0f, 1.0f, center)
                sa_2.a(drawScope, this.style, this.color, size, cornerRadius)
            } finally {
                DrawSupport.restoreTransform(drawContext, previousSize)
            }
        } else {
            sa_2.a(drawScope, this.style, this.color, size, cornerRadius)
        }
    }
}
