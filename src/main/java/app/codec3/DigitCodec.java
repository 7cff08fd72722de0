/*
 * Two static constants set once in the static block, plus two pure int helpers: one maps a digit 0
 * to 35 to a character code, the other scales a value and shrinks it by repeated division.
 */
package app.codec3;

import okio.ByteString;

public final class DigitCodec {
    public static final String emptyKeyText;
    public static final ByteString emptyKey;

    public static final DigitCodec instance = new DigitCodec();

    private DigitCodec() {
    }

    static {
        emptyKeyText = "";
        emptyKey = ByteString.encodeUtf8("");
    }

    // Maps 0-25 to 'a'-'z' and 26-35 to '0'-'9'.
    public static int digitToChar(int i) {
        if (i < 26) {
            // Negative input also lands in this branch, so -1 returns 96.
            return i + 97;
        }
        if (i < 36) {
            return i + 22;
        }
        throw new IllegalStateException(("unexpected digit: " + i).toString());
    }

    // Scales the value down, then derives a bias from it in base 36.
    public static int encodedLength(int i, int i2, boolean z) {
        int i3;
        if (z) {
            i3 = i / 700;
        } else {
            i3 = i / 2;
        }
        // i2 must be nonzero or this division throws ArithmeticException. Example with i=1000,
        // i2=2, z=false: i3=500, i4=750, one loop pass gives i4=21 and i5=36, and the result is
        // 36+756/59=48.
        int i4 = i3 + (i3 / i2);
        int i5 = 0;
        while (i4 > 455) {
            i4 /= 35;
            i5 += 36;
        }
        return i5 + ((i4 * 36) / (i4 + 38));
    }
}
