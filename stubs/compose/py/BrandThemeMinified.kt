// Bridge: the brand theme's properties under R8's letters, in declaration order, as the compiled
// callers of py.e_2.a and py.a_2.a read them: app.brand.theme.BrandTypography (a materialTypography,
// b headlineLarge_SemiBold ... B buttonMedium) and app.brand.theme.BrandColorScheme (a
// materialColorScheme, b positive ... i onInformativeContainer; colours as packed longs). Only the
// letters the app reads are here.
@file:JvmName("BrandThemeMinifiedKt")

package py

import androidx.compose.ui.text.TextStyle
import app.brand.theme.BrandColorScheme
import app.brand.theme.BrandTypography

val BrandTypography.h: TextStyle get() = bodyLarge_Medium
val BrandTypography.j: TextStyle get() = bodyMedium_Medium

val BrandColorScheme.g: Long get() = onInformative
