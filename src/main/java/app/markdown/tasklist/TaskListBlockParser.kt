/*
 * Turns the opening of a task-list item into a marker production and a checkbox production, and
 * hands every other line to the inherited TextRuleSet rules. Factory2 creates each instance from
 * TaskListConstraints.EMPTY. getParsers returns the inherited rules with a table header starter
 * appended.
 */
package app.markdown.tasklist

import constraints.BlockConstraints
import constraints.MarkerConstraints
import constraints.MarkerScanner
import app.config4.TextRuleSet
import parser.BlockProcessor
import app.di10.ComponentResolver
import parser.LineCursor.LinePosition
import parser.ProductionHolder
import app.markdown.table.TableHeaderBlockStarter
import ranges.TextRange
import spans.RangeSpan
import app.markdown.CommonTokens
import kotlin.math.min

class TaskListBlockParser(productionHolder: ProductionHolder, constraintsBase: MarkerConstraints) :
    TextRuleSet(productionHolder, constraintsBase) {

    private val parsers = rules + listOf(TableHeaderBlockStarter())

    override fun getParsers(): List<Any> = parsers

    override fun applyRule(constraints: BlockConstraints, productionHolder: ProductionHolder, position: LinePosition) {
        val startColumn = position.offset
        val column = position.column
        val lineText = position.lineText
        if (constraints !is TaskListConstraints || !constraints.isTaskItem) {
            super.applyRule(constraints, productionHolder, position)
            return
        }
        // Searches from the line column for the first '['. A line without one falls back to the
        // parent rule, just like a line that isn't a task item.
        var checkboxStart = column
        while (checkboxStart < lineText.length && lineText[checkboxStart] != '[') {
            checkboxStart++
        }
        if (checkboxStart == lineText.length) {
            super.applyRule(constraints, productionHolder, position)
            return
        }
        // The innermost marker type picks the token: '>' gives a quote, '.' or ')' a numbered
        // item, and anything else, including an empty types array, a bullet.
        val token = when (constraints.types.lastOrNull()) {
            '>' -> CommonTokens.BLOCK_QUOTE
            '.', ')' -> CommonTokens.LIST_NUMBER
            else -> CommonTokens.LIST_BULLET
        }
        // markerStart is the document offset of the line start, so adding it turns line indexes
        // into offsets. Example: offset 100 at column 0 on "- [ ] a" finds '[' at 2. The bullet
        // then spans 100..102, and the checkbox runs from 102 to the smaller of consumed length
        // plus 100 and distanceToLineEnd().
        val markerStart = startColumn - column
        val lineEnd = min(MarkerScanner.consumedLength(constraints, lineText) + markerStart, position.distanceToLineEnd())
        // The list marker and the checkbox are emitted as two separate productions
        val spans = listOf(
            RangeSpan(TextRange(startColumn, checkboxStart + markerStart), token),
            RangeSpan(TextRange(checkboxStart + markerStart, lineEnd), ChannelState.CHECK_BOX)
        )
        productionHolder.addProductions(spans)
    }

    object Factory2 : ComponentResolver {
        override fun resolve(productionHolder: ProductionHolder): BlockProcessor {
            return TaskListBlockParser(productionHolder, TaskListConstraints.EMPTY)
        }
    }
}
