/*
 * Adapts four kinds of byte source to java.io.InputStream. Each call chooses its behaviour by the
 * integer kind and casts wrapped to match, so a kind that does not fit the wrapped object fails
 * with ClassCastException. Kind 0 blocks the calling thread through runBlocking whenever the
 * channel's readBuffer is empty. Kind 1 forwards to another instance, kind 2 reads straight from a
 * Buffer2, and kind 3 refills its SourceBuffer's buffer in requests of 8192 bytes when it runs
 * dry. Kind 3 checks its closed flag before every available, read and transferTo call and throws
 * IOException once it is closed.
 */
package app.dispatch3

import app.background.tasks.TaskCoroutine
import app.channels.cancelChannel
import app.chat.compose3.runBlocking
import app.io.stream.BoundsChecks
import app.io.stream.Buffer2
import app.io.stream.SourceBuffer
import app.review.ui2.availableBytes
import io.ktor.utils.io.ByteReadChannel
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream

/**
 * Input stream over [wrapped], selected by [kind]: 0 a [ByteReadChannel], 1 another
 * [ChannelInputStream], 2 a [Buffer2], 3 a [SourceBuffer].
 */
internal class ChannelInputStream(
    private val wrapped: Any,
    private val kind: Int,
) : InputStream() {

    private fun doNothing() {}

    /**
     * Kind 0 has no count of its own here and falls back to InputStream's default of 0. Kinds 2
     * and 3 clamp the long buffer size, so a size above Int.MAX_VALUE reports Int.MAX_VALUE.
     */
    override fun available(): Int {
        return when (kind) {
            1 -> (wrapped as ChannelInputStream).available()
            2 -> (wrapped as Buffer2).size.coerceAtMost(Int.MAX_VALUE.toLong()).toInt()
            3 -> {
                val sb = wrapped as SourceBuffer
                if (sb.closed) throw IOException("closed")
                sb.buffer.size.coerceAtMost(Int.MAX_VALUE.toLong()).toInt()
            }
            else -> super.available()
        }
    }

    /**
     * Kind 0 cancels the channel, kind 2 leaves its buffer untouched, and kind 1 also closes the
     * inner stream; any other kind is closed as a SourceBuffer.
     */
    override fun close() {
        when (kind) {
            0 -> cancelChannel(wrapped as ByteReadChannel)
            1 -> {
                super.close()
                (wrapped as ChannelInputStream).close()
            }
            2 -> {}
            else -> (wrapped as SourceBuffer).close()
        }
    }

    override fun read(): Int = when (kind) {
        0 -> {
            val channel = wrapped as ByteReadChannel
            if (channel.isClosedForRead) {
                -1
            } else {
                if (channel.readBuffer.exhausted()) {
                    // Blocks the current thread until the coroutine over this channel returns.
                    runBlocking(TaskCoroutine(channel, null, 2))
                }
                // The check is repeated because the wait can end with the channel closed and
                // nothing buffered. Masking with 0xff turns a signed byte such as -1 into 255, so
                // -1 only ever means end of stream.
                if (channel.isClosedForRead) -1 else channel.readBuffer.readByte().toInt() and 0xff
            }
        }
        1 -> (wrapped as ChannelInputStream).read()
        2 -> {
            val buffer = wrapped as Buffer2
            if (buffer.size > 0L) buffer.readByte().toInt() and 0xff else -1
        }
        else -> {
            val sb = wrapped as SourceBuffer
            val buffer = sb.buffer
            if (sb.closed) throw IOException("closed")
            // Only an empty buffer triggers a source read of up to 8192 bytes; -1 from the source
            // means end of stream.
            if (buffer.size == 0L && sb.source.read(buffer, 8192L) == -1L) {
                -1
            } else {
                buffer.readByte().toInt() and 0xff
            }
        }
    }

    /**
     * The template inserts the buffer's own string followed by the literal text .inputStream().
     */
    override fun toString(): String = when (kind) {
        2 -> {
            val buffer = wrapped as Buffer2
            "$buffer.inputStream()"
        }
        3 -> {
            val sb = wrapped as SourceBuffer
            "$sb.inputStream()"
        }
        else -> super.toString()
    }

    override fun transferTo(out: OutputStream): Long {
        return when (kind) {
            3 -> {
                val sb = wrapped as SourceBuffer
                val buffer = sb.buffer
                if (sb.closed) throw IOException("closed")
                var total = 0L
                // Each pass writes everything currently buffered. For example, a source yielding
                // 8192, then 100, then -1 makes this return 8292. Other kinds use InputStream's
                // default copy loop, which goes through read.
                while (buffer.size != 0L || sb.source.read(buffer, 8192L) != -1L) {
                    val available = buffer.size
                    total += available
                    buffer.writeTo(out, available)
                }
                total
            }
            else -> super.transferTo(out)
        }
    }

    override fun read(b: ByteArray, off: Int, len: Int): Int {
        return when (kind) {
            0 -> {
                val buffer = wrapped as ByteReadChannel
                if (buffer.isClosedForRead) {
                    -1
                } else {
                    if (buffer.readBuffer.exhausted()) {
                        runBlocking(TaskCoroutine(buffer, null, 2))
                    }
                    // Reads no more than availableBytes reports, so with 5 available and len 10
                    // only 5 bytes land in b starting at off. readInto takes an end index, hence
                    // off + toRead.
                    val toRead = availableBytes(buffer).coerceAtMost(len)
                    val bytesRead = buffer.readBuffer.readInto(b, off, off + toRead)
                    // A negative result means nothing was read; a channel that is still open then
                    // reports 0 rather than end of stream.
                    if (bytesRead >= 0) bytesRead else if (!buffer.isClosedForRead) 0 else -1
                }
            }
            1 -> (wrapped as ChannelInputStream).read(b, off, len)
            2 -> (wrapped as Buffer2).read(b, off, len)
            else -> {
                val sb = wrapped as SourceBuffer
                val buffer = sb.buffer
                if (sb.closed) throw IOException("closed")
                // Bounds are checked before any source read, so a bad off or len throws without
                // consuming input.
                BoundsChecks.checkBounds(b.size.toLong(), off.toLong(), len.toLong())
                if (buffer.size == 0L && sb.source.read(buffer, 8192L) == -1L) {
                    -1
                } else {
                    // Copies at most len bytes from what is buffered, without asking the source
                    // again when fewer are present.
                    buffer.read(b, off, len)
                }
            }
        }
    }
}
