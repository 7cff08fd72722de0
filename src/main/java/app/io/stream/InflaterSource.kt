/*
 * Decompresses a buffered source with an Inflater, writing output straight into the sink's tail
 * segment. read retries readOrInflate until it yields bytes, the stream ends, or the source runs
 * dry. readOrInflate lends the inflater one source segment at a time and skips only the input the
 * inflater consumed.
 */
package app.io.stream

import java.io.EOFException
import java.io.IOException
import java.util.zip.DataFormatException
import java.util.zip.Inflater
import okio.Okio

class InflaterSource(private val source: BufferedSource, private val inflater: Inflater) : Source2 {

    private var closed = false
    /**
     * Counts the bytes of the source's head segment that the inflater still holds as input.
     */
    private var pendingBytes: Int = 0

    constructor(source: Source2, inflater: Inflater) : this(Okio.buffer(source), inflater)

    @Throws(IOException::class)
    override fun read(sink: Buffer2, byteCount: Long): Long {
        do {
            val result = readOrInflate(sink, byteCount)
            if (result > 0) return result

            // A zero result means more input is needed. A finished inflater, or one waiting for a
            // dictionary, ends the stream with -1.
            if (inflater.finished() || inflater.needsDictionary()) return -1L
        } while (!source.isExhausted())
        throw EOFException("source exhausted prematurely")
    }

    @Throws(IOException::class)
    fun readOrInflate(sink: Buffer2, byteCount: Long): Long {
        require(byteCount >= 0L) { "byteCount < 0: " + byteCount }
        check(!closed) { "closed" }
        if (byteCount == 0L) return 0L

        try {
            val tail = sink.writableSegment(1)
            // Caps output at the room left in the 8192-byte tail segment.
            val toRead = minOf(byteCount, (8192 - tail.limit).toLong()).toInt()

            if (inflater.needsInput() && !source.isExhausted()) {
                val head: Segment2 = source.buffer().head!!
                pendingBytes = head.limit - head.pos
                inflater.setInput(head.data, head.pos, pendingBytes)
            }

            val bytesInflated = inflater.inflate(tail.data, tail.limit, toRead)
            if (pendingBytes != 0) {
                // These are the bytes the inflater consumed. For example, with 1000 lent and 200
                // remaining, 800 are skipped and the other 200 stay in the source, because
                // needsInput stays false until they are used.
                val bytesRemaining = pendingBytes - inflater.getRemaining()
                pendingBytes -= bytesRemaining
                source.skip(bytesRemaining.toLong().toLong())
            }
            if (bytesInflated > 0) {
                tail.limit += bytesInflated
                sink.size += bytesInflated
                return bytesInflated.toLong()
            }
            // Nothing was written, so the empty tail is unlinked and returned to the pool.
            if (tail.pos == tail.limit) {
                sink.head = tail.pop()
                SegmentPool.recycle(tail)
            }
            return 0L
        } catch (e: DataFormatException) {
            throw IOException(e)
        }
    }

    override fun timeout(): Timeout = source.timeout()

    @Throws(IOException::class)
    override fun close() {
        if (closed) return
        // A second close returns early, so end runs only once.
        inflater.end()
        closed = true
        source.close()
    }
}
