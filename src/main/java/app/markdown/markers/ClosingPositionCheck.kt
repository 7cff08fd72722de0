/*
 * Predicate that tests a line position against the constraints looked up for it and against what
 * follows the offset those constraints give.
 */
package app.markdown.markers

import app.markdown2.ListMarker
import app.markdown.constraints.MarkerLookup
import app.markdown.constraints.isValid
import app.markdown.constraints.offsetOf
import app.di10.TextLines.LinePosition

internal class ClosingPositionCheck(
    val constraints: ListMarker,
) :
    (LinePosition) -> Boolean {
    override fun invoke(position: LinePosition): Boolean {
        // The constructor's constraints must also implement MarkerLookup, or this cast throws
        // ClassCastException.
        val pos = (constraints as MarkerLookup).lookup(position)
        val s = position.lineText
        val offset = pos.offsetOf(s)
        // Invalid constraints fail first. An offset at or past the line end passes. Otherwise the
        // check passes only when the position one past the offset is missing or has no
        // indentation.
        if (!pos.isValid(constraints)) return false
        if (offset >= s.length) return true
        val next = position.lookup(offset + 1)
        return next?.indentation() == null
    }
}
