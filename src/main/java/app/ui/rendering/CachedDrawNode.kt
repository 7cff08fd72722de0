/*
 * A modifier node that builds its draw result once and replays it on every later draw. The draw
 * pass b0 clears and refills drawHolder.drawResult through s1_2.a, then sets drawn. invalidateDraw
 * releases any held resource, clears the flag and the result, and requests layout. Most overridden
 * hooks route into invalidateDraw, so each of them forces a rebuild on the next draw.
 */
package app.ui.rendering

import androidx.compose.ui.layout.k2_2
import androidx.compose.ui.node.h0_2
import androidx.compose.ui.node.r1_2
import androidx.compose.ui.node.s1_2
import androidx.compose.ui.node.u_2
import androidx.compose.ui.unit.LayoutDirection
import errors.Errors
import app.navigation7.ComposeHelpers
import modifier.ModifierNode
import app.ui.shared.ComposeComponents
import unit.ScreenDensity
import unit.SizeConversions

internal class CachedDrawNode(
    @JvmField val drawHolder: DrawHolder,
    @JvmField var drawCallback: ((Any?) -> Any?)?,
) : ModifierNode(),
    r1_2,
    DrawCacheParams,
    u_2 {

    @JvmField var drawResource: ResourceHandle? = null
    @JvmField var drawn: Boolean = false

    init {
        drawHolder.node = this
        k2_2(this, 26);
    }

    override fun L() {
        invalidateDraw();
    }

    /**
     * Only releases the resource; unlike the other hooks, it leaves drawn and drawResult as they
     * are.
     */
    override fun L0() {
        drawResource?.release();
    }

    override fun M0() {
        invalidateDraw();
    }

    override fun P() {
        invalidateDraw();
    }

    override fun b0(h0: h0_2) {
        if (!drawn) {
            // Cleared first so the check below sees only a result produced by this build, never a
            // stale one.
            drawHolder.drawResult = null

            s1_2.a(
                this,
                androidx.compose.ui.input.pointer.g_2(12, this, drawHolder)
            )

            // Fails if the callback ran but set no result, instead of drawing with nothing.
            if (drawHolder.drawResult == null) {
                throw Errors.illegalState("DrawResult not defined, did you forget to call onDraw?")
            }

            drawn = true
        }

        val result = drawHolder.drawResult!!

        result.onDraw.invoke(h0)
    }

    override fun c() {
        invalidateDraw();
    }

    override fun d(): Long {
        return SizeConversions.toSize(
            ComposeHelpers.findLayoutCoordinates(this, 128)
                .c_5
        )
    }

    override fun getDensity(): ScreenDensity {
        return ComposeHelpers.getLayoutNode(this).x
    }

    override fun getLayoutDirection(): LayoutDirection {
        return ComposeHelpers.getLayoutNode(this).y
    }

    override fun i0() {
        invalidateDraw();
    }

    fun invalidateDraw() {
        drawResource?.release()
        drawn = false
        drawHolder.drawResult = null
        ComposeComponents.requestLayoutIfAttached(this);
    }
}
