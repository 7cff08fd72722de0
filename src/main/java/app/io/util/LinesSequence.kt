/*
 * Every iterator reads from the same reader, so a second iteration continues where the first
 * stopped.
 */
package app.io.util

import java.io.BufferedReader

class LinesSequence(val reader: BufferedReader) : Sequence<String> {
    override fun iterator(): Iterator<String> {
        return LineIterator(this)
    }
}
