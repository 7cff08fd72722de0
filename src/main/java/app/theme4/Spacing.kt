package app.theme4

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * SpacingDefaults' paddings as Kotlin screens call them: larger windows (medium from 600dp,
 * expanded from 840dp wide) get more space; a compact window 16dp across and none above.
 */
object Spacing {
    @Composable
    fun horizontalPadding(): Dp = when {
        LocalConfiguration.current.screenWidthDp >= 840 -> 128.dp
        LocalConfiguration.current.screenWidthDp >= 600 -> 64.dp
        else -> 16.dp
    }

    @Composable
    fun verticalPadding(): Dp = when {
        LocalConfiguration.current.screenWidthDp >= 840 -> 112.dp
        LocalConfiguration.current.screenWidthDp >= 600 -> 48.dp
        else -> 0.dp
    }
}
