// Bridge: the brand typography's properties under R8's letters, in app.brand.theme.BrandTypography's
// declaration order (a materialTypography, b headlineLarge_SemiBold ... B buttonMedium), as the
// compiled callers of py.e_2.a read them; only the letters the files read are here.
@file:JvmName("BrandTypographyMinifiedKt")

package py

import androidx.compose.ui.text.TextStyle
import app.brand.theme.BrandTypography

val BrandTypography.e: TextStyle get() = titleMedium_SemiBold
val BrandTypography.h: TextStyle get() = bodyLarge_Medium
val BrandTypography.j: TextStyle get() = bodyMedium_Medium
val BrandTypography.k: TextStyle get() = bodySmall_Regular
val BrandTypography.l: TextStyle get() = bodySmall_Medium
val BrandTypography.n: TextStyle get() = labelLarge_Medium
val BrandTypography.p: TextStyle get() = labelMedium_SemiBold
val BrandTypography.q: TextStyle get() = labelMedium_Medium
val BrandTypography.r: TextStyle get() = labelMedium_Regular
val BrandTypography.s: TextStyle get() = labelSmall_SemiBold
val BrandTypography.t: TextStyle get() = labelSmall_Medium
val BrandTypography.u: TextStyle get() = labelSmall_Regular
val BrandTypography.v: TextStyle get() = captionLarge_Medium
@get:JvmName("getUpperA")
val BrandTypography.A: TextStyle get() = linkSmall
@get:JvmName("getUpperB")
val BrandTypography.B: TextStyle get() = buttonMedium
