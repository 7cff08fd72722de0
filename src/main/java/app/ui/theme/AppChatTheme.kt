package app.ui.theme

import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * The chat screens' theme: the chat SDK's theme is not served, so the app's Material theme they
 * are composed in shows through.
 */
@Composable
fun AppChatTheme(content: @Composable () -> Unit) = content()

/** The app's icons, under the name the chat screens import them by. */
typealias AppIcons = icons.AppIcons

/** The app's text styles, taken from the Material theme's typography. */
class AppTypography(val subtitle: TextStyle, val titleSmall: TextStyle = subtitle, val bodySmall: TextStyle = subtitle, val headline: TextStyle = subtitle, val body: TextStyle = subtitle)

val MaterialTheme.appTypography: AppTypography
    @Composable
    @ReadOnlyComposable
    get() = AppTypography(subtitle = typography.titleMedium, titleSmall = typography.titleSmall, bodySmall = typography.bodySmall, headline = typography.headlineSmall, body = typography.bodyMedium)

/** The padding at the sides of a screen's content. */
@Composable
@ReadOnlyComposable
fun horizontalContentPadding(): Dp = 16.dp
