/*
 * Passes reads through to the wrapped source and feeds each newly read byte into either a message
 * digest or a MAC. Each constructor sets exactly one of the two fields, and read updates whichever
 * one is non-null.
 */
package app.io.stream

import java.security.InvalidKeyException
import java.security.MessageDigest
import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec

class HashingSource : ForwardingSource {

    private val digest: MessageDigest?
    private val mac: Mac?

    constructor(source: Source2, digest: MessageDigest) : super(source) {
        this.digest = digest
        this.mac = null
    }

    constructor(source: Source2, algorithm: String) : this(source, MessageDigest.getInstance(algorithm))

    constructor(source: Source2, key: ByteString, algorithm: String) : this(
        source,
        try {
            Mac.getInstance(algorithm).apply { init(SecretKeySpec(key.toByteArray(), algorithm)) }
        } catch (e: InvalidKeyException) {
            // An unusable key surfaces as IllegalArgumentException rather than
            // InvalidKeyException.
            throw IllegalArgumentException(e)
        }
    )

    constructor(source: Source2, mac: Mac) : super(source) {
        this.digest = null
        this.mac = mac
    }

    override fun read(sink: Buffer2, byteCount: Long): Long {
      val result = super.read(sink, byteCount)
      if (result != -1L) {
        // This is the offset of the first appended byte. For example, a sink.size of 11192 after
        // reading 5000 gives start 6192.
        var start = sink.size - result

        // Walk back from the head to the segment holding the first newly read byte.
        var offset = sink.size
        var s: Segment2 = sink.head!!
        // This assumes head.prev is the last segment. With segments of 8192 and 3000 bytes, offset
        // goes 11192, 8192, 0 and stops on the first segment.
        while (offset > start) {
          s = s.prev!!
          offset -= (s.limit - s.pos).toLong()
        }

        while (offset < sink.size) {
          // This is the index in s.data of the first unhashed byte. Only the first segment starts
          // partway, because start is then reset to offset.
          val pos = ((s.pos + start) - offset).toInt()
          if (digest != null) {
            digest.update(s.data, pos, s.limit - pos)
          } else {
            mac!!.update(s.data, pos, s.limit - pos)
          }
          offset += (s.limit - s.pos).toLong()
          start = offset
          s = s.next!!
        }
      }
      return result
    }
    
    companion object
}
