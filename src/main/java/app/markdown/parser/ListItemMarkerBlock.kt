/*
 * Acts as a list-item marker block for the markdown parser. At positions where pos.b is -1, it
 * adds a marker production running from the marker's start, or from pos.c, to pos.d(). It picks
 * marker type u when the marker character is '-' and type t otherwise. If no indent is found, the
 * block is dropped and the event propagates.
 */
package app.markdown.parser

import org.intellij.markdown.parser.markerblocks.MarkerBlock.ClosingAction
import org.intellij.markdown.parser.markerblocks.MarkerBlock.EventAction

internal class ListItemMarkerBlock(myConstraints: zr0.g_2, val productionHolder: yr0.i_2): as0.i_2(myConstraints, productionHolder.a_2()) {

    /**
     * Starts as w and becomes x once a '-' marker is seen; nothing sets it back, and g reports it.
     */
    private var currentBlockType: or0.b_2 = or0.c_2.w

    private val scratchHolder = productionHolder.a_2()

    override fun f(): ClosingAction {
        return ClosingAction.DONE
    }

    override fun a(): Boolean {
        return false
    }

    override fun b(pos: yr0.d_2.a_2) =
        pos.b == -1

    override fun d(pos: yr0.d_2.a_2): Int {
        return pos.d()
    }

    override fun e(pos: yr0.d_2.a_2, currentConstraints: zr0.g_2): as0.g_2 {
        if (pos.b != -1) {
            // Positions whose b is not -1 get the plain result f and add nothing.
            return as0.g_2.f
        }

        val indent = pos.a()
        if (indent == null) {
            // force drop
            return as0.g_2(ClosingAction.DROP, ClosingAction.DROP, EventAction.PROPAGATE)
        }

        val markerStartPos = pos.f(indent)
        // A null markerStartPos, or any character other than '-', leaves the block type unchanged.
        if (markerStartPos?.let { it.char } == '-') {
            currentBlockType = or0.c_2.x
        }

        // If there is no marker position, the production starts at pos.c.
        val textOffset = markerStartPos?.c ?: pos.c
        val markerType = if (currentBlockType == or0.c_2.x) {
            or0.e_2.u
        } else {
            or0.e_2.t
        }

        scratchHolder.a(or0.e_2.v)
        productionHolder.a(
            listOf(
                ds0.f_2(
                    hn0.h_2(textOffset, pos.d()),
                    markerType,
                ),
            ),
        )

        // Stores pos.d() in the inherited field c and g in d before returning.
        c = pos.d()
        d = as0.g_2.g
        return as0.g_2.f
    }

    override fun g(): or0.a_2 {
        return currentBlockType
    }
}
