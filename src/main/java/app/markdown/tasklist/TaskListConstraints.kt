/*
 * Extends list marker constraints so that a '[ ]', '[x]' or '[X]' right after a list marker is
 * detected and remembered. resolveMarker records a task item by shifting the marker character up
 * by 100. updateTypes undoes that shift and sets isTaskItem, which TaskListBlockParser reads.
 */
package app.markdown.tasklist

import app.markdown2.ListMarkerInfo
import constraints.MarkerConstraints
import parser.LineCursor.LinePosition

class TaskListConstraints(
    indents: IntArray,
    types: CharArray,
    isExplicit: BooleanArray,
    indent: Int,
    val isTaskItem: Boolean
) : MarkerConstraints(indents, types, isExplicit, indent) {

    override fun updateTypes(
        indents: IntArray,
        types: CharArray,
        isExplicit: BooleanArray,
        indent: Int
    ): MarkerConstraints {
        // types must be non-empty, since only the last level is read; an empty array makes the
        // index -1 and throws. The given array is overwritten in place. Example: 145 becomes 45,
        // '-', and isTaskItem is true.
        val markerChar = types[types.size - 1]
        // Task item markers are stored shifted up by 100; shift them back to the plain marker character
        val replacementChar = if (markerChar < 0x80.toChar()) markerChar else (markerChar.code - 100).toChar()
        types[types.size - 1] = replacementChar
        return TaskListConstraints(indents, types, isExplicit, indent, replacementChar != markerChar)
    }

    override fun resolveMarker(pos: LinePosition): ListMarkerInfo? {
        val column = pos.column
        val marker = super.resolveMarker(pos) ?: return null
        val markerLength = marker.markerLength
        val line = pos.lineText
        var currentPos = column + markerLength
        // Spaces and tabs between the marker and the checkbox are skipped.
        while (currentPos < line.length && (line[currentPos] == ' ' || line[currentPos] == '\t')) {
            currentPos++
        }
        if (currentPos + 3 <= line.length &&
            line[currentPos] == '[' &&
            line[currentPos + 2] == ']' &&
            (line[currentPos + 1] == 'x' || line[currentPos + 1] == 'X' || line[currentPos + 1] == ' ')
        ) {
            // The returned length reaches past the closing ']'. Example: "- [x]" at column 0 with
            // marker length 1 puts '[' at 2, which gives length 5 and the type '-' plus 100.
            return ListMarkerInfo(currentPos - column + 3, (marker.markerType.code + 100).toChar(), markerLength)
        }
        return marker
    }

    override fun empty(): MarkerConstraints = EMPTY

    companion object {
        @JvmField
        val EMPTY = TaskListConstraints(IntArray(0), CharArray(0), BooleanArray(0), 0, false)
    }
}
