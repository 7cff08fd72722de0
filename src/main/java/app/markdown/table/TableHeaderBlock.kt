/*
 * Builds the tokens for a pipe table that starts at a header line. The constructor tokenizes the
 * header row. After that, each line passed to resolveActions is taken first as the divider and
 * then as a body row, until a line without '|' or without cells ends the block. collectCells does
 * the work for each line: it uses splitCells to cut the content at unescaped pipes and emits CELL
 * and TABLE_SEPARATOR tokens with absolute offsets. The shared consumed counter marks which line
 * is the divider, and columnCount caps how many cells any row yields.
 */
package app.markdown.table

import app.parser.ProductionHolder
import app.di10.TextLines
import app.markdown.TextPosition
import app.markdown.markers.MarkerBlockActions
import app.markdown.markers.MarkerBlockBase
import app.markdown.tasklist.MarkdownExtensions
import app.markdown.tasklist.MarkdownTokens
import app.markdown2.ListMarker
import app.markdown2.ListMarkerHelpers
import app.ranges.Token
import app.text.TextRange
import org.intellij.markdown.parser.markerblocks.MarkerBlock.ClosingAction

class TableHeaderBlock(
    pos: TextLines.LinePosition,
    constraints: ListMarker,
    private val productionHolder: ProductionHolder,
    private val columnCount: Int
) : MarkerBlockBase(constraints, productionHolder.Node()) {

    // Number of lines handled after the header line; the first one is the divider.
    private var consumed = 0

    init {
        // The HEADER token is added before the header's cells, so it comes first in the holder for
        // this line.
        productionHolder.add(listOf(Token(
            TextRange(pos.offset, pos.distanceToLineEnd()),
            MarkdownExtensions.HEADER
        )))
        val cells = collectCells(pos)
        productionHolder.add(cells)
    }

    override fun isSkippable() = false
    /**
     * Only lines with column -1 are continued. collectCells treats the same value as meaning the
     * list marker width must be skipped.
     */
    override fun canHandle(pos: TextLines.LinePosition): Boolean = pos.column == -1
    override fun findOffset(pos: TextLines.LinePosition) = pos.distanceToLineEnd()

    override fun resolveActions(
        pos: TextLines.LinePosition,
        constraints: ListMarker
    ): MarkerBlockActions {
        consumed++
        when {
            // The first line after the header is the divider, which the starter has already
            // checked. It becomes one separator token instead of cells.
            consumed == 1 -> {
                productionHolder.add(listOf(Token(
                    TextRange(pos.offset + 1, pos.distanceToLineEnd()),
                    MarkdownTokens.TABLE_SEPARATOR
                )))
                return MarkerBlockActions.NOTHING_CANCEL
            }

            // A line without any pipe closes the table without emitting tokens.
            !pos.lineText.contains('|') -> {
                return MarkerBlockActions.DEFAULT_DONE
            }

            else -> {
                val cells = collectCells(pos)
                if (cells.isEmpty()) {
                    return MarkerBlockActions.DEFAULT_DONE
                }
                // The ROW span runs from the first token's start to the last token's end. The list
                // can begin or end with separator tokens, so edge pipes fall inside the row.
                val rowSpanningTokens = listOf(Token(
                    TextRange(cells.first().range.start, cells.last().range.end),
                    MarkdownExtensions.ROW
                ))
                productionHolder.add(rowSpanningTokens + cells)
                return MarkerBlockActions.NOTHING_CANCEL
            }
        }
    }

    override fun getDefaultClosingAction() = ClosingAction.DONE

    override fun getOutput(): TextPosition = MarkdownExtensions.TABLE

    /**
     * Collects table cells from the given position into a list of tokens.
     *
     * @param pos The position in the text to collect cells from.
     * @return A list of tokens representing the cells in the text position.
     */
    fun collectCells(pos: TextLines.LinePosition): ArrayList<Token> {
        val cells = ArrayList<Token>()
        var startPos = pos.offset
        val line = pos.lineText
        // With column -1 the start offset moves past the marker width plus one, so token offsets
        // begin after the list marker.
        if (pos.column == -1) {
            startPos += ListMarkerHelpers.markerWidth(constraints, line) + 1
        }
        val startLine = ListMarkerHelpers.content(constraints, line)
        val split = splitCells(startLine)
        var cellsFound = 0
        for (i in split.indices) {
            val cell = split[i]
            // Blank pieces are dropped only at the two ends, so leading and trailing pipes add no
            // empty cells, while an empty interior cell still counts. For example, "| a | b |"
            // splits into ["", " a ", " b ", ""] and yields cells 1..4 and 5..8, with separators
            // 0..1, 4..5 and 8..9.
            if (cell.isNotBlank() || (i in 1..split.lastIndex - 1)) {
                cells.add(Token(
                    TextRange(startPos, startPos + cell.length),
                    MarkdownTokens.CELL
                ))
                cellsFound++
            }
            val cellEnd = startPos + cell.length
            if (i < split.lastIndex) {
                cells.add(Token(
                    TextRange(cellEnd, cellEnd + 1),
                    MarkdownTokens.TABLE_SEPARATOR
                ))
            }
            startPos = cellEnd + 1
            // Once columnCount cells are found, everything left up to distanceToLineEnd is folded
            // into one separator token, so extra body cells never become CELL tokens. In the
            // example with two columns, the rest from 9 onward is taken this way.
            if (cellsFound >= columnCount) {
                if (startPos < pos.distanceToLineEnd()) {
                    cells.add(Token(
                        TextRange(startPos, pos.distanceToLineEnd()),
                        MarkdownTokens.TABLE_SEPARATOR
                    ))
                }
                break
            }
        }
        return cells
    }

    companion object {

        // Splits on '|' characters that are not escaped with a backslash.
        fun splitCells(text: CharSequence): ArrayList<String> {
            // A pipe at index 0 is compared with itself, so it always splits. An escaped pipe
            // stays in its piece together with its backslash. The result always has one more piece
            // than there are unescaped pipes, so empty text gives a single empty string.
            val cells = ArrayList<String>()
            var cellStartIndex = 0
            for (i in 0..text.lastIndex) {
                val char = text[i]
                when {
                    char == '|' -> {
                        val beforeIndex = (i-1).takeIf { it > 0 } ?: 0
                        val beforeChar = text[beforeIndex]
                        if (beforeChar != '\\') {
                            cells.add(text.subSequence(cellStartIndex, i).toString())
                            cellStartIndex = i + 1
                        }
                    }
                }
            }
            cells.add(text.subSequence(cellStartIndex, text.length).toString())
            return cells
        }
    }

}
