/*
 * Wraps a delegate sink so that IOExceptions from writing, flushing or closing go to onException
 * instead of propagating, and marks the sink failed.
 */
package app.io

import app.io.stream.g_2
import app.io.stream.o0_2
import app.io.stream.r
import java.io.IOException

// After a failed operation, further writes are discarded and errors are passed to onException.
open class ExceptionForwardingSink(delegate: o0_2, val onException: (IOException) -> Unit) : r(delegate) {
    var failed = false

    final override fun M0(source: g_2, byteCount: Long) {
        if (failed) {
            // Skipping still consumes the bytes from source, as a successful write would.
            source.skip(byteCount)
            return
        }

        try {
            super.M0(source, byteCount)
        } catch (e: IOException) {
            failed = true
            onException(e)
        }
    }

    final override fun flush() {
        if (failed) return
        try {
            super.flush()
        } catch (e: IOException) {
            failed = true
            onException(e)
        }
    }

    final override fun close() {
        // Close is attempted even after a failure, so the delegate is still closed.
        try {
            super.close()
        } catch (e: IOException) {
            failed = true
            onException(e)
        }
    }
}
