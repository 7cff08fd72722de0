package app.theme3

import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.ui.text.TextStyle
import app.brand.theme.BrandTypography

/**
 * The brand typography provided above the caller ([shapes]), as the compiled views read it: from
 * the local with the theme and their composer.
 */
@OptIn(InternalComposeApi::class)
fun ProvidableCompositionLocal<BrandTypography>.typography(theme: MaterialTheme, composer: Composer): BrandTypography =
    composer.consume(this)

/** A card's title and its text. */
val BrandTypography.titleStyle: TextStyle get() = titleMedium_SemiBold
val BrandTypography.bodyStyle: TextStyle get() = bodyMedium_Regular
