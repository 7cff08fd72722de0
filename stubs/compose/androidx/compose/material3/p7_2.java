// Bridge: material3 1.3.1 MaterialTheme under its minified name: a(composer) is its colorScheme,
// b(composer) its shapes, c(composer) its typography.
package androidx.compose.material3;

import androidx.compose.runtime.Composer;

public final class p7_2 {
    private p7_2() {
    }

    public static ColorScheme a(Composer composer) {
        return MaterialTheme.INSTANCE.getColorScheme(composer, 6);
    }

    public static Shapes b(Composer composer) {
        return MaterialTheme.INSTANCE.getShapes(composer, 6);
    }

    public static Typography c(Composer composer) {
        return MaterialTheme.INSTANCE.getTypography(composer, 6);
    }
}
