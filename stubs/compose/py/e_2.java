// Bridge: the brand typography's accessor under its minified name py.e_2: a(theme, composer) is
// app/theme3/LocalShapes.kt's MaterialTheme.brandTypography, the BrandTypography provided as LocalShapes.
package py;

import androidx.compose.material3.MaterialTheme;
import androidx.compose.runtime.Composer;

import app.brand.theme.BrandTypography;
import app.theme3.LocalShapes;

public final class e_2 {
    private e_2() {
    }

    public static BrandTypography a(MaterialTheme theme, Composer composer) {
        return LocalShapes.getShapes(theme, composer, 0);
    }
}
