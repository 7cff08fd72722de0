/*
 * Adapts a blocking InputStream to Source2. Each read fills at most the free space of one tail
 * segment and checks the timeout before the blocking call.
 */
package app.io.stream

import app.io.internal.isIoFailure
import java.io.IOException
import java.io.InputStream

open class InputStreamSource(val input: InputStream, val timeout: Timeout) : Source2 {

    override fun read(sink: Buffer2, byteCount: Long): Long {
        // A zero count returns before the negative-count check runs.
        if (byteCount == 0L) return 0L
        require(byteCount >= 0L) { "byteCount < 0: ${byteCount}" }
        try {
            timeout.throwIfReached()
            val tail = sink.writableSegment(1)
            val maxToCopy = minOf(byteCount, (8192 - tail.limit).toLong()).toInt()
            val bytesRead = input.read(tail.data, tail.limit, maxToCopy)
            if (bytesRead == -1) {
                // At end of stream, a tail left empty is unlinked and recycled.
                if (tail.pos == tail.limit) {
                    sink.head = tail.pop()
                    SegmentPool.recycle(tail)
                }
                return -1L
            }
            tail.limit += bytesRead
            sink.size += bytesRead.toLong()
            return bytesRead.toLong()
        } catch (e: AssertionError) {
            // Only AssertionErrors that isIoFailure flags become IOException. All others propagate
            // unchanged.
            if (e.isIoFailure()) throw IOException(e)
            throw e
        }
    }

    override fun timeout(): Timeout = timeout

    override fun close() = input.close()

    override fun toString(): String = "source($input)"
}
