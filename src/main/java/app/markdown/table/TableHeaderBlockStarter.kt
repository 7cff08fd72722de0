/*
 * Decides whether a line opens a pipe table. The header line is split with
 * TableHeaderBlock.splitCells and its cells counted, then the next line is read under the same
 * list constraints and scanned as a divider of dash cells with optional colons and pipes. A
 * TableHeaderBlock is created with that count only when the divider's cell count equals the
 * header's; every other case returns an empty list. matches never reports a match, so only
 * parseSegments starts tables.
 */
package app.markdown.table

import app.parser.ProductionHolder
import app.parser.SegmentState
import app.di10.TextLines
import app.markdown.markers.MarkerBlockBase
import app.markdown.markers.SegmentParser
import app.markdown2.ListMarker
import app.markdown2.ListMarkerHelpers
import app.markdown2.ListConstraints

class TableHeaderBlockStarter: SegmentParser {

    override fun matches(pos: TextLines.LinePosition, constraints: ListMarker): Boolean {
        return false
    }

    override fun parseSegments(
        pos: TextLines.LinePosition,
        productionHolder: ProductionHolder,
        stateInfo: SegmentState.Info
    ): List<MarkerBlockBase> {
        val constraints = stateInfo.constraints
        if (stateInfo.expected != constraints) {
            return emptyList()
        }
        val remainingText = pos.remainingText()
        if (!remainingText.contains('|')) {
            return emptyList()
        }
        val cells = TableHeaderBlock.splitCells(remainingText)
        // Pieces are counted the same way collectCells emits them: interior pieces always, edge
        // pieces only when non-blank. For example, "| a | b |" and "a | b" both count 2, while a
        // lone "|" counts 0.
        val columnCountMatchesCellCount = cells.mapIndexed { index, element ->
            !(index == 0 || index == cells.lastIndex) || element.isNotBlank()
        }
        val actualColumnCount = columnCountMatchesCellCount.count { it }
        if (actualColumnCount == 0) {
            return emptyList()
        }
        val nextLineIndex = pos.lineIndex + 1
        val nextLine = if (nextLineIndex < pos.owner.lines.size) {
            pos.owner.lines[nextLineIndex]
        } else null
        // The divider line must exist and belong to the same list as the header; otherwise the
        // content is null and no table starts.
        val nextLineContent: CharSequence? = nextLine?.let { line ->
            val tableDivider = pos.nextLine()
            val dividerConstraints = (constraints as ListConstraints)
                .withPosition(tableDivider)
            if (!ListMarkerHelpers.isSameList(dividerConstraints, constraints)) {
                return@let null
            }
            ListMarkerHelpers.content(dividerConstraints, line)
        }
        if (nextLineContent == null) {
            return emptyList()
        }
        val dividerCells = nextLineContent
        // Example trace of "| --- | :-: |": the leading pipe is skipped, three dashes are read,
        // then a colon, one dash and a colon, with each following pipe consumed. The scan reaches
        // the end with dividerCount 2, which matches a two-column header.
        var index = skipSpaces(dividerCells, 0)
        if (index < dividerCells.length && dividerCells[index] == '|') {
            index++
        }
        var dividerCount = 0
        // stays 0 unless the whole divider line was consumed
        var matchedDividerCount = 0
        loop@ while (true) {
            if (index < dividerCells.length) {
                // cell start
                var cellIndex = skipSpaces(dividerCells, index)
                if (cellIndex < dividerCells.length && dividerCells[cellIndex] == ':') {
                    cellIndex++
                    cellIndex = skipSpaces(dividerCells, cellIndex)
                }
                var lineCount = 0
                while (cellIndex < dividerCells.length && dividerCells[cellIndex] == '-') {
                    cellIndex++
                    lineCount++
                }
                // A cell with no dash stops the scan before the line end, so the divider is
                // rejected even if earlier cells were valid.
                if (lineCount < 1) {
                    break
                }
                dividerCount++
                // cell finish
                index = skipSpaces(dividerCells, cellIndex)
                if (index < dividerCells.length && dividerCells[index] == ':') {
                    index++
                    index = skipSpaces(dividerCells, index)
                }
                val nextSymbol = dividerCells.getOrNull(index)
                when {
                    index < dividerCells.length && nextSymbol == '|' -> {
                        index++
                        index = skipSpaces(dividerCells, index)
                        continue@loop
                    }
                }
            }
            // Reached after a cell with no following pipe or when the index runs out. Leftover
            // text, as in "--- x", leaves the index at 4 of 5, so the match stays 0.
            if (index == dividerCells.length) {
                matchedDividerCount = dividerCount
            }
            break
        }
        if (matchedDividerCount != actualColumnCount) {
            return emptyList()
        }
        return listOf( TableHeaderBlock(
            pos,
            constraints,
            productionHolder,
            actualColumnCount
        ))
    }

    companion object {

        /**
         * Returns the first index at or after startIndex that is not a space or tab, or the length
         * if there is none.
         */
        fun skipSpaces(sequence: CharSequence, startIndex: Int): Int {
            var index = startIndex
            while (index < sequence.length && (
                        sequence[index] == ' ' || sequence[index] == '\t')) {
                index++
            }
            return index
        }
    }

}
