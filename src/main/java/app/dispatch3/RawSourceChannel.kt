/*
 * Adapts a ByteReadSource into a ByteReadChannel whose reads are served from an internal
 * ReadBuffer. awaitContent runs a TaskCoroutine with the requested byte count in the channel's own
 * context, then compares timeoutOf(buffer) with minBytes. closeCause is the single close flag:
 * once it is set, awaitContent returns at once, and the channel reports closed for read only after
 * the buffer has been drained.
 */
package app.dispatch3

import app.background.tasks.TaskCoroutine
import app.chat.compose3.newCancellationException
import app.chat.compose3.runWithContext
import app.io.buffer.BufferView
import app.io.buffer.ByteReadSource
import app.io.buffer.ReadBuffer
import app.review.ui2.ChannelJob
import app.review.ui2.CoroutineNameElement
import app.review.ui2.JobHandle
import app.timeout.timeoutOf
import coroutine.context.ContextBase
import io.ktor.utils.io.ByteReadChannel
import io.ktor.utils.io.g0_2
import io.ktor.utils.io.h0_2
import java.io.IOException

internal class RawSourceChannel(
    private val source: ByteReadSource,
    parent: ContextBase,
) : ByteReadChannel {

    private val buffer: ReadBuffer = ReadBuffer()
    /**
     * The job is built from the parent's JobHandle entry and added to context, so work run by
     * awaitContent uses the job that cancel cancels.
     */
    private val job = ChannelJob(parent[JobHandle.Key])
    private val context: ContextBase =
        parent + job + CoroutineNameElement("RawSourceChannel")
    private var closeCause: h0_2? = null

    override val readBuffer: BufferView
        get() = buffer

    override val isClosedForRead: Boolean
        get() = closeCause != null && buffer.exhausted()

    override val closedCause: Throwable?
        get() = closeCause?.a(g0_2.a)

    override fun cancel(cause: Throwable) {
        // Repeat cancels are ignored, so only the first cause is kept and source is closed once.
        if (closeCause != null) return
        val message = cause.message
        val cancel = newCancellationException(message ?: "Channel was cancelled", cause)
        job.cancel(cancel)
        source.close()
        // The stored error is an IOException with the cause's message, or "Channel was cancelled"
        // when that message is null.
        closeCause = h0_2(IOException(cause.message ?: "Channel was cancelled", cause))
    }

    override suspend fun awaitContent(minBytes: Int): Boolean {
        // Once the channel is closed this returns true without checking how many bytes are
        // buffered.
        if (closeCause != null) return true

        runWithContext(context, TaskCoroutine(this, minBytes, null))
        return timeoutOf(buffer) >= minBytes
    }
}
