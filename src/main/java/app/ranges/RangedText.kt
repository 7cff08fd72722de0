/*
 * Abstract text over a token list, where each segment points into the tokens through rawIndex.
 * RangeCursor walks segments by index and reads the characters and token types around the current
 * segment's token. Positions outside the tokens map to empty tokens at the text bounds, and
 * offsets outside those bounds read as the null character. ListRangeCursor limits the walk to
 * inclusive index ranges, jumping from each range's end to the next range's start.
 */
package app.ranges

import app.collections2.CollectionUtils
import app.lexer.TokenInfo
import app.markdown.TextPosition
import intervals.TextRange

abstract class RangedText {
    // Offsets outside the bounds read as the null character.
    fun charAt(offset: Int): Char =
        if (offset < bounds.start || offset > bounds.end) {
            0.toChar()
        } else
            text[offset]

    abstract fun segments(): List<TokenInfo>
    abstract val text: CharSequence
    abstract fun tokens(): List<TokenInfo>
    abstract val bounds: TextRange

    open inner class RangeCursor(val index: Int) {
        open fun next(): RangeCursor {
            return RangeCursor(index + 1)
        }

        fun charAtOffset(offset: Int): Char =
            when {
                // Offset 1 reads tokenEnd, the first character after the current token. An offset
                // of -n reads the character just before token -(n-1); for example, -2 reads the
                // character just before token -1.
                offset == 0 -> charAt(tokenAt(0).tokenStart)
                offset == 1 -> charAt(tokenAt(0).tokenEnd)
                offset == -1 -> charAt(tokenAt(0).tokenStart - 1)
                offset > 0 -> charAt(tokenAt(offset).tokenStart)
                else -> charAt(tokenAt(offset + 1).tokenStart - 1)
            }

        fun length(): Int =
            tokenAt(0).let { it.tokenEnd - it.tokenStart }

        fun position(): TextPosition? = tokenAt(0).type

        open fun positionAfter(): TextPosition? = tokenAt(1).type

        // Indices before or past the token list yield empty tokens placed at the text bounds.
        fun tokenAt(offset: Int): TokenInfo {
            return if (index < 0)
                TokenInfo(null, bounds.start, bounds.start, 0, 0)
            else if (index > segments().size)
                TokenInfo(null, bounds.end + 1, bounds.end + 1, 0, 0)
            else {
                val segIndex = if (index < segments().size)
                    segments()[index].rawIndex else tokens().size
                val tokenIndex = segIndex + offset
                if (tokenIndex < 0)
                    TokenInfo(null, bounds.start, bounds.start, 0, 0)
                else if (tokenIndex >= tokens().size)
                    TokenInfo(null, bounds.end + 1, bounds.end + 1, 0, 0)
                else
                    tokens()[tokenIndex]
            }
        }

        final override fun toString(): String = "Iterator: ${index}: ${position()}"
    }

    inner class ListRangeCursor(val ranges: List<TextRange>,
                                val rangeIndex: Int,
                                index: Int) :
            RangeCursor(index) {
        /**
         * With an empty range list the cursor starts at -1, where tokenAt returns the start
         * sentinel.
         */
        constructor(ranges: List<TextRange>) : this(ranges, 0, CollectionUtils.firstOrNull(ranges)?.start ?: -1)

        override fun next(): ListRangeCursor {
            // Once past the last range, next returns this same cursor, so further calls stay put.
            if (rangeIndex >= ranges.size)
                return this
            val range = ranges[rangeIndex]
            // Range ends are inclusive. After index reaches range.end, the cursor moves to the
            // next range's start, or to segments().size after the last range.
            return if (index == range.end)
                ListRangeCursor(ranges, rangeIndex + 1,
                        CollectionUtils.getOrNull(rangeIndex + 1, ranges)?.start ?: segments().size)
            else
                ListRangeCursor(ranges, rangeIndex, index + 1)
        }

        override fun positionAfter(): TextPosition? {
            val range = CollectionUtils.getOrNull(rangeIndex, ranges)
            // The next token's type is reported only while index + 1 stays inside the current
            // range; otherwise the result is null.
            return if (range != null && index + 1 in range.start..range.end)
                return tokenAt(1).type
            else
                null
        }
    }


}
