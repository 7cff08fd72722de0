package app.theme4

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * SpacingDefaults' paddings as Kotlin screens call them: larger windows (medium from 600dp,
 * expanded from 840dp wide) get more space; a compact window 16dp across and none above.
 */
object Spacing {
    @Composable
    fun horizontalPadding(): Dp = SpacingDefaults.getHorizontalPadding(currentComposer).dp

    @Composable
    fun verticalPadding(): Dp = SpacingDefaults.getVerticalPadding(currentComposer).dp
}
