/*
 * Reads whole code points from a CharSequence and finds the index just past one code point. Only a
 * high surrogate directly followed by a low surrogate counts as a pair, and any other char,
 * including a lone surrogate, counts as one.
 */
package app.lexer

object CodePoints {
    fun codePointAt(seq: CharSequence, index: Int): Int {
        val c1 = seq[index]
        // A high surrogate at the last index, or one followed by a non-low char, falls through and
        // is returned by itself.
        if (Character.isHighSurrogate(c1) && index + 1 < seq.length) {
            val c2 = seq[index + 1]
            if (Character.isLowSurrogate(c2)) {
                // Combines the surrogate pair into a single code point
                return ((c1.code shl 10) + c2.code) + (0x10000 - (0xD800 shl 10) - 0xDC00)
            }
        }
        return c1.code
    }

    /**
     * Returns the index after exactly one code point. For "a" followed by an emoji surrogate pair,
     * starting at 1 gives 3. Starting at length throws, because remaining stays 1.
     */
    fun offsetByCodePoints(seq: CharSequence, index: Int): Int {
        val length = seq.length
        if (index < 0 || index > length) {
            throw IndexOutOfBoundsException()
        }
        var i = index
        var remaining = 1
        while (i < length && remaining > 0) {
            // The post-increment consumes the current char before the test, so the low half is
            // skipped only when it truly pairs.
            if (Character.isHighSurrogate(seq[i++])) {
                if (i < length && Character.isLowSurrogate(seq[i])) {
                    i++
                }
            }
            remaining--
        }
        if (remaining > 0) {
            throw IndexOutOfBoundsException()
        }
        return i
    }
}
