/*
 * Configures the task-list markdown flavor by handing SearchModule a token cursor, a range source
 * and a block component resolver. The resolver is TaskListBlockParser.Factory2, which handles
 * checkbox lines. The range source lists the inline range factories, ending with a composite that
 * pairs code delimiters with tilde strikethrough.
 */
package app.markdown.tasklist

import app.config4.SearchModule
import app.lexer.TokenCursor
import app.di10.ComponentResolver
import rangeparsers.BlockquoteRangeFactory
import rangeparsers.CodeDelimiterFactory
import rangeparsers.CodeRangeFactory
import rangeparsers.EmphasisRangeFactory
import rangeparsers.HeadingRangeFactory
import rangeparsers.LinkRangeFactory
import rangeparsers.ListRangeFactory
import scanner.TokenLexer
import spans.CompositeRangeFactory
import app.ranges.RangeFactory
import app.ranges.RangeSource
import app.markdown.CommonTokens

open class TaskListFlavor(
    hasTableStart: Boolean = true,
    enableLegacyExtensions: Boolean = false,
    useCollapsed: Boolean = false
) : SearchModule(hasTableStart, enableLegacyExtensions) {

    private val parsers: TaskListParserProvider = TaskListParserProvider()
    private val parserFactory: TaskListBlockParser.Factory2 = TaskListBlockParser.Factory2

    override fun createCursor(): TokenCursor = TokenCursor(TokenLexer())

    override fun rangeSource(): RangeSource = parsers

    override fun componentResolver(): ComponentResolver = parserFactory

    class TaskListParserProvider : RangeSource() {
        /**
         * A new list is built on each call. The list factory receives the autolink and extended
         * autolink tokens, and tilde handling sits in the last, composite entry.
         */
        override fun items(): List<RangeFactory> {
            return listOf(
                ListRangeFactory(listOf(CommonTokens.AUTOLINK, ChannelState.EXTENDED_AUTOLINK)),
                BlockquoteRangeFactory(),
                HeadingRangeFactory(),
                EmphasisRangeFactory(),
                LinkRangeFactory(),
                CodeRangeFactory(),
                CompositeRangeFactory(
                    CodeDelimiterFactory(),
                    TaskListDelimiterProcessor()
                )
            )
        }
    }
}
