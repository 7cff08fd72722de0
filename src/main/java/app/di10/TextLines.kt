package app.di10

internal class TextLines(val text: CharSequence) {

    /**
     * Splitting on '\n' keeps a trailing empty line, so "a\n" gives ["a", ""] and a final break
     * still has a line after it.
     */
    private val lines = text.split('\n')

    val cursor = if (text.isEmpty()) null else LinePosition(0, -1, -1).advance(1)

    /**
     * A position in [text]: the line, the column in that line (-1 stands for the line break
     * before it) and the offset from the start of the text.
     */
    inner class LinePosition(
        val lineIndex: Int,
        val column: Int,
        val offset: Int
    ) {
        val lineText = lines[lineIndex]

        // Column -1 is accepted because it marks the line break. Any other column outside the line
        // throws.
        init {
            if (!(column >= -1 && column < lineText.length)) {
                throw ParsingException("")
            }
        }

        // Distance to the next character on this line that is neither a space nor a tab.
        val indentation: Int? get() {
            // At column -1 the scan starts at 0, so the count includes the break: "  x" gives 3.
            // The result is null when the rest of the line is blank.
            for (i in maxOf(column, 0)..lineText.lastIndex) {
                val char = lineText[i]
                if (char != ' ' && char != '\t') {
                    return i - column
                }
            }
            return null
        }

        val remainingText: String get() =
            lineText.substring(maxOf(column, 0))

        // Offset of the line break that ends this line, or null on the last line.
        val offsetOfNextLine: Int? get() =
            if (lineIndex + 1 < lines.size) lineText.length - column + offset else null

        // Same value as offsetOfNextLine, but also given on the last line. On "abc" at column 1,
        // offset 5, it is 7.
        val distanceToLineEnd get() =
            lineText.length - column + offset

        fun nextLine(): LinePosition? {
            val nextLine = offsetOfNextLine ?: return null
            return advance(nextLine - offset)
        }

        // Moves forward by [count] characters, crossing line breaks; null when running past the last line.
        fun advance(count: Int): LinePosition? {
            var remaining = count
            var curPos = this
            while (true) {
                if (remaining == 0) {
                    return curPos
                } else if (curPos.column + remaining < curPos.lineText.length) {
                    return LinePosition(
                        curPos.lineIndex,
                        curPos.column + remaining,
                        curPos.offset + remaining
                    )
                } else {
                    // Crossing consumes everything up to the break and leaves the cursor at column
                    // -1 of the next line, which is the break itself.
                    val nextOffset = curPos.offsetOfNextLine ?: return null
                    val nextLine = nextOffset - curPos.offset
                    remaining -= nextLine
                    curPos = LinePosition(
                        curPos.lineIndex + 1,
                        -1,
                        curPos.offset + nextLine
                    )
                }
            }
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other == null) return false
            // Positions compare by offset alone, and hashCode returns the offset to stay
            // consistent with that.
            if (other::class.java != LinePosition::class.java) return false
            other as LinePosition
            return offset == other.offset
        }

        override fun hashCode(): Int = offset

        override fun toString(): String =
            "Position: '${if (column == -1) "\\n$lineText" else lineText.substring(column)}'"
    }
}
