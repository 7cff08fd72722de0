/*
 * Base for marker blocks that keep their constraints and marker position. Subclasses supply the
 * default closing action, the output, offset lookup and action resolution. applyClosingAction
 * connects these by replacing DEFAULT with the subclass default and running the action on the
 * marker and the output.
 */
package app.markdown.markers

import app.markdown.TextPosition
import app.markdown2.ListMarker
import app.markdown.parsing.MarkerProduction.MarkerBlockPosition
import app.di10.TextLines.LinePosition
import org.intellij.markdown.parser.markerblocks.MarkerBlock

internal abstract class MarkerBlockBase(
    val constraints: ListMarker,
    val marker: MarkerBlockPosition,
) :
    SegmentFilter {
    var actions: MarkerBlockActions? = null
    /**
     * Starts at -2, and actions starts at null. Nothing in this class assigns either one.
     */
    var cachedOffset = -2

    /**
     * Returns true for any resolved action other than NOTHING. For example, if DEFAULT resolves to
     * NOTHING, the action still runs and the method returns false.
     */
    fun applyClosingAction(action: MarkerBlock.ClosingAction): Boolean {
        val toApply =
            if ((action === MarkerBlock.ClosingAction.DEFAULT)) getDefaultClosingAction() else action
        toApply.doAction(this.marker, getOutput())
        return toApply !== MarkerBlock.ClosingAction.NOTHING
    }

    abstract fun getDefaultClosingAction(): MarkerBlock.ClosingAction

    abstract fun getOutput(): TextPosition

    abstract fun findOffset(pos: LinePosition): Int

    abstract fun resolveActions(
        nextPosition: LinePosition,
        constraints: ListMarker,
    ): MarkerBlockActions
}
