/*
 * Bundles three outcomes for a marker block: the closing action for its children, the closing
 * action for itself, and whether the event propagates or is cancelled. The companion object holds
 * three shared presets.
 */
package app.markdown.markers

import org.intellij.markdown.parser.markerblocks.MarkerBlock.ClosingAction
import org.intellij.markdown.parser.markerblocks.MarkerBlock.EventAction

internal class MarkerBlockActions(
    val childrenAction: ClosingAction,
    val selfAction: ClosingAction,
    val eventAction: EventAction,
) {
    companion object {
        /**
         * Closes nothing and lets the event propagate.
         */
        val NOTHING_PROPAGATE: MarkerBlockActions = MarkerBlockActions(
            ClosingAction.NOTHING,
            ClosingAction.NOTHING,
            EventAction.PROPAGATE
        )
        /**
         * Closes nothing and cancels the event.
         */
        val NOTHING_CANCEL: MarkerBlockActions = MarkerBlockActions(
            ClosingAction.NOTHING,
            ClosingAction.NOTHING,
            EventAction.CANCEL
        )
        /**
         * Children get their DEFAULT closing action, the block itself is DONE, and the event
         * propagates.
         */
        val DEFAULT_DONE: MarkerBlockActions = MarkerBlockActions(
            ClosingAction.DEFAULT,
            ClosingAction.DONE,
            EventAction.PROPAGATE
        )
    }
}
