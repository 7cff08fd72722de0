/*
 * Writes a run of bytes from a long into a byte array, turning each byte into a two-byte code
 * taken from a lookup table.
 */
package app.codec;

public class LongEncoder {
    // Writes the two-byte table codes of the selected bytes of data, most significant first.
    public static final void encodeLongBytes(long data, byte[] storage, int offset, int tailContribution, int prefixSize) {
        // Byte indices run from 7 - tailContribution down to 8 - prefixSize. For example,
        // tailContribution 1 and prefixSize 3 give bytes 6 and 5, which write 4 bytes into
        // storage.
        int start = 7 - tailContribution;
        int end = 8 - prefixSize;
        // When end is above start, nothing is written. Otherwise storage needs 2 * (start - end +
        // 1) free slots from offset.
        if (end <= start) {
            while (true) {
                // start << 3 turns a byte index into a bit shift. The mask 255 drops the sign bits
                // that the arithmetic shift carries in.
                int shiftBits = start << 3;
                long byteVal = 255 & (data >> shiftBits);
                int codeVal = jp0.f_2.a[(int) byteVal];
                byte highByte = (byte) (codeVal >> 8);
                storage[offset] = highByte;
                byte lowByte = (byte) codeVal;
                storage[offset + 1] = lowByte;
                offset += 2;
                if (start == end) {
                    break;
                }
                start--;
            }
        }
    }
}
