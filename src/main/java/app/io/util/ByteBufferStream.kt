package app.io.util

import java.io.ByteArrayOutputStream

/**
 * Exposes the backing array: only the first size() bytes are written content.
 */
class ByteBufferStream(size: Int) : ByteArrayOutputStream(size) {

    // Returns the internal buffer itself, without copying it.
    fun getBuffer(): ByteArray {
        return buf
    }
}
