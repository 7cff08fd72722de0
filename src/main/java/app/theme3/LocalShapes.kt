@file:JvmName("LocalShapes")

package app.theme3

import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.runtime.staticCompositionLocalOf
import app.brand.theme.BrandTypography

/**
 * No default value: reading this without a provider throws an IllegalStateException.
 */
val LocalShapes: ProvidableCompositionLocal<BrandTypography> = staticCompositionLocalOf<BrandTypography> {
    error("No BrandTypography provided")
}

/**
 * Read-only composable access to whatever value is provided above the caller. Named apart from
 * MaterialTheme's own shapes member, which Kotlin would pick over an extension of that name; Java
 * callers reach it as getShapes.
 */
val MaterialTheme.brandTypography: BrandTypography
    @JvmName("getShapes")
    @Composable
    @ReadOnlyComposable
    get() = LocalShapes.current
