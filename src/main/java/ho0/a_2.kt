/*
 * Builds a_2 instances from ints, including from a stream that holds a count followed by that many
 * big-endian ints.
 */
package ho0

import java.io.DataInputStream
import java.io.InputStream

class a_2(vararg numbers: Int) : io0.a_2(*numbers) {
    companion object a_3 {
        @JvmField
        val g = a_2(1, 0, 7)

        init {
            a_2()
        }

        fun a(encoded: InputStream): a_2 {
            val dataInputStream = DataInputStream(encoded)
            val length = dataInputStream.readInt()
            val tmpArray = mutableListOf<Int>().apply {
                // A zero or negative count reads nothing. A stream that runs short throws
                // EOFException.
                for (i in 1..length) {
                    add(dataInputStream.readInt())
                }
            }
            return a_2(*tmpArray.toIntArray())
        }
    }
}
