/*
 * Finds runs of tildes while scanning inline text and turns matched runs into strikethrough spans.
 * scan records each tilde of a run as its own entry, and all entries of the run share one
 * open/close verdict. process then walks those entries from last to first and lets
 * CodeDelimiterFactory decide whether an entry and its partner at closerIndex match. It adds a
 * STRIKETHROUGH span for each match.
 */
package app.markdown.tasklist

import rangeparsers.CodeDelimiterFactory
import ranges.TextRange
import spans.DelimiterProcessor
import spans.ParsingContext
import app.ranges.RangeCursor
import spans.RangeSpan
import spans.SpanCollector

class TaskListDelimiterProcessor : DelimiterProcessor() {

    override fun process(
        context: ParsingContext,
        ranges: RangeCursor.RangeList,
        list: ArrayList<DelimiterProcessor.Entry>,
        result: SpanCollector
    ) {
        var closeIndex = list.size - 1
        // Set after a matched pair so that the delimiter right before it is skipped
        var nextHandled = false
        while (closeIndex >= 0) {
            if (nextHandled) {
                nextHandled = false
            } else {
                val entry = list[closeIndex]
                // Only tilde entries that already have a partner index are considered.
                if (entry.type == ChannelState.TILDE && entry.closerIndex != -1) {
                    nextHandled = CodeDelimiterFactory.matches(list, closeIndex, entry.closerIndex)
                    val open = list[entry.closerIndex]
                    if (nextHandled) {
                        // The span starts one before this entry's position and ends two past its
                        // partner's position. With no match, nothing is added and no entry is
                        // skipped.
                        result.spans.add(
                            RangeSpan(
                                TextRange(entry.position - 1, open.position + 2),
                                TaskListTokens.STRIKETHROUGH
                            )
                        )
                    }
                }
            }
            closeIndex--
        }
    }

    override fun scan(context: ParsingContext, iterator: RangeCursor.Position, list: ArrayList<DelimiterProcessor.Entry>): Int {
        val startChar = iterator.currentType()
        val startMatch = startChar == ChannelState.TILDE
        if (!startMatch) {
            return 0
        }
        // Counting stops at the first non-tilde or at 51 tildes. Example: three tildes give count
        // 3 and entries at iterator.index, +1 and +2.
        var count = 1
        var currentPos = iterator
        // Consumes at most 50 further consecutive tildes
        for (offset in 0..<50) {
            val nextPos = currentPos.nextType()
            if (nextPos != ChannelState.TILDE) {
                break
            }
            currentPos = currentPos.advance()
            count++
        }
        // The open/close flags are computed once for the stretch from the first to the last tilde,
        // so every entry of the run gets the same pair.
        val range = canOpenClose(context, iterator, currentPos, true)
        val canOpen = range.first
        val canClose = range.second
        for (i in 0..<count) {
            list.add(
                DelimiterProcessor.Entry(
                    ChannelState.TILDE,
                    iterator.index + i,
                    0,
                    canOpen,
                    canClose,
                    '~'
                )
            )
        }
        // Returns how many positions were consumed; 0 means the position is not a tilde and
        // nothing was added.
        return count
    }
}
