package app.theme

import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.theme4.Spacing

/** A screen's horizontal padding for the window's width (app.theme4.Spacing). */
@Composable
fun horizontalPadding(): Dp = Spacing.horizontalPadding()

/** The wider padding of centred content such as error states. */
@Composable
fun largeHorizontalPadding(): Dp = horizontalPadding() + 16.dp

/** The text styles the theme adds to material3's. */
class ExtendedTypography(val subheading: TextStyle, val caption: TextStyle, val bodyText: TextStyle)

val MaterialTheme.extendedTypography: ExtendedTypography
    @Composable
    @ReadOnlyComposable
    get() = ExtendedTypography(subheading = typography.titleSmall, caption = typography.bodySmall, bodyText = typography.bodyLarge)
