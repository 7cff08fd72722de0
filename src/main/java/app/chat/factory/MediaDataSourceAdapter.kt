/*
 * Exposes a RandomAccessSource to Android's media framework as a MediaDataSource by forwarding
 * close, size and positioned reads to the wrapped source.
 */
package app.chat.factory

import android.media.MediaDataSource
import app.io.stream.RandomAccessSource
import kotlin.concurrent.withLock

class MediaDataSourceAdapter(val source: RandomAccessSource): MediaDataSource() {
    override fun close() = source.close()

    override fun readAt(position: Long, buffer: ByteArray, offset: Int, size: Int): Int {
        // Reject reads once the underlying source has been closed.
        source.lock.withLock {
            // Only the closed check holds the lock; the read below runs outside it.
            check(!source.closed) { "closed" }
        }
        return source.readDirect(position, buffer, offset, size)
    }

    override fun getSize(): Long = source.size()
}
