// Bridge: the brand colours' accessor under its minified name py.a_2: a(theme, composer) is
// app/theme3/LocalTextStyles.kt's MaterialTheme.textStyles, the BrandColorScheme provided as
// LocalTextStyles.
package py;

import androidx.compose.material3.MaterialTheme;
import androidx.compose.runtime.Composer;

import app.brand.theme.BrandColorScheme;
import app.theme3.LocalTextStylesKt;

public final class a_2 {
    private a_2() {
    }

    public static BrandColorScheme a(MaterialTheme theme, Composer composer) {
        return LocalTextStylesKt.getTextStyles(theme, composer, 0);
    }
}
