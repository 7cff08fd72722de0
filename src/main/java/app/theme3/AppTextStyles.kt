package app.theme3

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Typography
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle

/** The app's text styles by the names the assistant screens use, from the Material typography. */
val Typography.heading: TextStyle get() = headlineLarge
val Typography.body: TextStyle get() = bodyLarge
val Typography.caption: TextStyle get() = bodySmall

/** The confirm sheet's (SelneRio) styles: a secondary body text and an item's title. */
val Typography.bodyMediumSecondary: TextStyle
    @Composable
    @ReadOnlyComposable
    get() = bodyMedium.copy(color = MaterialTheme.colorScheme.onSurfaceVariant)
val Typography.itemTitle: TextStyle get() = titleMedium

/** The app's colours the theme's colour scheme doesn't name. */
class AppColors(val link: Color)

val MaterialTheme.appColors: AppColors
    @Composable
    @ReadOnlyComposable
    get() = AppColors(link = colorScheme.primary)
