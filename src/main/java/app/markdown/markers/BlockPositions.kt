/*
 * Position helpers for marker parsing: one checks a position's column against the offset its
 * constraints give, the other skips leading spaces.
 */
package app.markdown.markers

import app.markdown2.ListMarker
import app.markdown.constraints.offsetOf
import app.di10.TextLines.LinePosition

internal object BlockPositions {
    @JvmStatic
    fun matchesConstraints(pos: LinePosition, constraints: ListMarker): Boolean {
        return pos.column == constraints.offsetOf(pos.lineText)
    }

    @JvmStatic
    fun skipIndent(sequence: CharSequence, startPos: Int): Int {
        var pos = startPos
        // Skips at most three spaces and stops early at a non-space or the line end; for example,
        // "    x" from 0 returns 3.
        repeat(3) { if (pos < sequence.length && sequence[pos] == ' ') pos++ }
        return pos
    }
}
