package app.ui.common

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.ui.insets.scaffoldContentWindowInsets
import com.ralravan.frontendanalytics.PageId

/** The spacing the category services screen uses around its rows and messages. */
object Defaults {
    val verticalPadding: Dp = 16.dp
}

/** The app's theme around [content]. */
@Composable
fun AppTheme(content: @Composable () -> Unit) = MaterialTheme(content = content)

/** Records the page view once, through the app's page tracking. */
@Composable
fun TrackPageView(pageId: PageId) = app.analytics.TrackPageView(pageId)

/** The insets a screen's Scaffold keeps its content inside. */
@Composable
fun screenWindowInsets(): WindowInsets = scaffoldContentWindowInsets()
