/*
 * Default card styling: a shape from m0.i_2.a, card colors taken from the theme color scheme, and
 * a q0_2 value built by p0_2.b.
 */
package app.ui.components2;

import androidx.compose.material3.p7_2;

public final class PhotoCardDefaults {
    public static final PhotoCardDefaults INSTANCE = new PhotoCardDefaults();
    public static final m0.h_2 shape = m0.i_2.a(16);

    private PhotoCardDefaults() {
    }

    public static androidx.compose.material3.o0_2 cardColors(long containerColor, long contentColor,
            androidx.compose.runtime.Composer composer, int changed, int defaults) {
        // Bit 1 of defaults swaps in the scheme's p color for the container and bit 2 its q color
        // for the content; the same two scheme colors are also passed as the third and fourth
        // arguments.
        if ((defaults & 1) != 0) {
            containerColor = p7_2.a(composer).p;
        }
        if ((defaults & 2) != 0) {
            contentColor = p7_2.a(composer).q;
        }
        long defaultContainer = p7_2.a(composer).p;
        long defaultContent = p7_2.a(composer).q;
        return androidx.compose.material3.p0_2.a(containerColor, contentColor, defaultContainer, defaultContent,
                composer, 0, 0);
    }

    public static androidx.compose.material3.q0_2 cardPadding(float first, float second, int changed, int defaults) {
        // The defaults are 1 for first and 0 for second; for example defaults 3 ignores both
        // arguments and calls p0_2.b(30, 1, 0).
        if ((defaults & 1) != 0) {
            first = 1;
        }
        if ((defaults & 2) != 0) {
            second = 0;
        }
        return androidx.compose.material3.p0_2.b(30, first, second);
    }
}
