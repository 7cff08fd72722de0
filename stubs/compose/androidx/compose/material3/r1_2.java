// Bridge: material3 1.3.1 ColorSchemeKt under its minified name: c is ColorScheme.fromToken, the
// scheme's colour for a colour-scheme key token, as a packed long.
package androidx.compose.material3;

import androidx.compose.material3.tokens.ColorSchemeKeyTokens;

public final class r1_2 {
    private r1_2() {
    }

    public static long c(ColorScheme scheme, ColorSchemeKeyTokens token) {
        return ColorSchemeKt.fromToken(scheme, token);
    }
}
