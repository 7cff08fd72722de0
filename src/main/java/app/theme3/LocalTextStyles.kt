/*
 * Supplies a BrandColorScheme to Compose through a static composition local, read as
 * MaterialTheme.textStyles; reading it where no value was provided above the caller throws an
 * error.
 */
package app.theme3

import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.runtime.staticCompositionLocalOf
import app.brand.theme.BrandColorScheme

val LocalTextStyles: ProvidableCompositionLocal<BrandColorScheme> = staticCompositionLocalOf<BrandColorScheme> {
    error("No BrandColorScheme provided")
}

val MaterialTheme.textStyles: BrandColorScheme
    @Composable
    @ReadOnlyComposable
    get() = LocalTextStyles.current
