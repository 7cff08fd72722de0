/*
 * Builds an icon color set from eight colors, where each set bit of defaults swaps one argument
 * for a fallback. Bits 1, 2, 4, 8, 16 and 128 use y1.d0_2.j, bit 32 takes the scheme's A color and
 * bit 64 its w color.
 */
package app.ui.components2;

import androidx.compose.material3.fa_2;
import androidx.compose.material3.le_2;
import androidx.compose.material3.p7_2;

public final class PhotoIconDefaults {
    public static final PhotoIconDefaults INSTANCE = new PhotoIconDefaults();

    private PhotoIconDefaults() {
    }

    public static le_2 iconColors(long first, long second, long third, long fourth, long fifth, long sixth,
            long seventh, long eighth, androidx.compose.runtime.Composer composer, int changed, int defaults) {
        if ((defaults & 1) != 0) {
            first = y1.d0_2.j;
        }
        if ((defaults & 2) != 0) {
            second = y1.d0_2.j;
        }
        if ((defaults & 4) != 0) {
            third = y1.d0_2.j;
        }
        if ((defaults & 8) != 0) {
            fourth = y1.d0_2.j;
        }
        if ((defaults & 16) != 0) {
            fifth = y1.d0_2.j;
        }
        if ((defaults & 32) != 0) {
            sixth = p7_2.a(composer).A;
        }
        if ((defaults & 64) != 0) {
            seventh = p7_2.a(composer).w;
        }
        if ((defaults & 128) != 0) {
            eighth = y1.d0_2.j;
        }
        // fa_2.c receives fourth first, then first, second and third, then the scheme's f color,
        // so its order differs from this method's; for example defaults 96 keeps every argument
        // except sixth and seventh.
        long schemeColor = p7_2.a(composer).f;
        return fa_2.c(fourth, first, second, third, schemeColor, fifth, sixth, seventh, eighth, composer, 2139072078);
    }
}
