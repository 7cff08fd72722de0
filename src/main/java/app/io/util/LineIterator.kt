/*
 * Reads one line ahead in hasNext and caches it, and next hands it out and clears the cache. Once
 * readLine returns null, done keeps the iterator finished without reading again.
 */
package app.io.util

import java.util.NoSuchElementException

class LineIterator(private val source: LinesSequence) : Iterator<String> {
    private var nextLine: String? = null
    private var done = false

    override fun hasNext(): Boolean {
        if (nextLine == null && !done) {
            nextLine = source.reader.readLine()
            if (nextLine == null) {
                done = true
            }
        }
        return nextLine != null
    }

    override fun next(): String {
        if (!hasNext()) {
            throw NoSuchElementException()
        }
        val answer = nextLine
        nextLine = null
        // This cannot be null, since hasNext just returned true.
        return answer!!
    }
}
