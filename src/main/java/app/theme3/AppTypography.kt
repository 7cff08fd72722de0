package app.theme3

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Typography
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable

/**
 * The app's text styles: the Material typography of the theme above the caller.
 */
val MaterialTheme.appTypography: Typography
    @Composable
    @ReadOnlyComposable
    get() = typography
