package app.coroutines5

import app.common2.BufferWriter
import app.io.stream.Buffer2

/**
 * Writes [writer] into a new [Buffer2] and returns that buffer.
 * [writer] is closed afterwards, also when writing fails.
 *
 * @param writer The resource that is written out and then closed.
 */
suspend fun <T : BufferWriter> useResource(writer: T): Buffer2 {
        // The return inside use closes writer before the buffer is handed back. An exception from
        // writeTo still closes writer, then propagates.
        writer.use { producer ->
            val buffer = Buffer2()
            producer.writeTo(buffer)
            return buffer
        }
}
