/*
 * Supplies default styling for a photo button: a shape from m0.i_2.a and color sets read from the
 * current theme color scheme through p7_2.a(composer). colors and contentColors build a color set
 * with d0_2.a, and in colors the bit flags in defaults pick which arguments are replaced by theme
 * colors. cachedColors builds one base color set on first use, stores it in the scheme's X field
 * and derives each result from it. border builds a stroke whose color is replaced by a faded theme
 * color when disabled.
 */
package app.ui.components2;

import androidx.compose.material3.p7_2;

public final class PhotoButtonDefaults {
    public static final PhotoButtonDefaults INSTANCE = new PhotoButtonDefaults();
    public static final m0.h_2 shape = m0.i_2.a(999);

    private PhotoButtonDefaults() {
    }

    public static androidx.compose.material3.c0_2 colors(long containerColor, long contentColor,
            androidx.compose.runtime.Composer composer, int changed, int defaults) {
        // Bit 1 of defaults swaps the container color for the scheme's a color and bit 2 swaps the
        // content color for its b color; for example defaults 3 replaces both and defaults 0 keeps
        // both arguments.
        if ((defaults & 1) != 0) {
            containerColor = p7_2.a(composer).a;
        }
        if ((defaults & 2) != 0) {
            contentColor = p7_2.a(composer).b;
        }
        long unspecified = y1.d0_2.j;
        return androidx.compose.material3.d0_2.a(containerColor, contentColor, unspecified, unspecified, composer, 0);
    }

    public static androidx.compose.foundation.u_2 border(long color, boolean enabled,
            androidx.compose.runtime.Composer composer) {
        androidx.compose.runtime.Composer composerImpl = (androidx.compose.runtime.Composer) composer;
        float width = f1.i_2.e;
        long borderColor;
        // The condition is constant, so the first branch is always taken.
        if ((1 & 1) != 0) {
            composerImpl.startReplaceGroup(-112346942);
            borderColor = androidx.compose.material3.r1_2.d(f1.m0_2.f, composerImpl);
            composerImpl.r(false);
        } else {
            composerImpl.startReplaceGroup(-112259336);
            borderColor = y1.d0_2.b(androidx.compose.material3.r1_2.d(f1.m0_2.f, composerImpl), f1.m0_2.b);
            composerImpl.r(false);
        }
        // Only the width field a of this intermediate border is kept; it becomes the stroke width
        // of the returned border.
        float strokeWidth = androidx.compose.foundation.n_2.a(borderColor, width).a;
        // When enabled, the caller's color is kept; otherwise it becomes the scheme's q color
        // combined with 0.12 by y1.d0_2.b, each branch in its own replace group.
        if (enabled) {
            composerImpl.startReplaceGroup(714036830);
            composerImpl.r(false);
        } else {
            composerImpl.startReplaceGroup(714081036);
            color = y1.d0_2.b(p7_2.a(composerImpl).q, 0.12F);
            composerImpl.r(false);
        }
        return androidx.compose.foundation.n_2.a(color, strokeWidth);
    }

    public static androidx.compose.material3.c0_2 cachedColors(androidx.compose.runtime.Composer composer) {
        long containerColor = p7_2.a(composer).p;
        long contentColor = p7_2.a(composer).f;
        long unspecified = y1.d0_2.j;
        androidx.compose.material3.o1_2 colorScheme = p7_2.a(composer);
        androidx.compose.material3.c0_2 colors = colorScheme.X;
        // The base color set is built once and cached in the scheme's X field; only a null field
        // triggers a rebuild.
        if (colors == null) {
            long transparent = y1.d0_2.i;
            long defaultContent = androidx.compose.material3.r1_2.c(colorScheme, f1.m0_2.e);
            long disabledContent = y1.d0_2.b(androidx.compose.material3.r1_2.c(colorScheme, f1.m0_2.c), f1.m0_2.d);
            colors = new androidx.compose.material3.c0_2(transparent, defaultContent, transparent, disabledContent, null);
            colorScheme.X = colors;
        }
        // Each call derives its result from the cached base, passing this call's container and
        // content colors.
        return colors.a(containerColor, contentColor, unspecified, unspecified);
    }

    /**
     * Unlike colors, there are no default flags here: container and content always come from the
     * scheme's f and g fields.
     */
    public static androidx.compose.material3.c0_2 contentColors(androidx.compose.runtime.Composer composer, int changed) {
        long containerColor = p7_2.a(composer).f;
        long contentColor = p7_2.a(composer).g;
        long unspecified = y1.d0_2.j;
        return androidx.compose.material3.d0_2.a(containerColor, contentColor, unspecified, unspecified, composer, 0);
    }
}
