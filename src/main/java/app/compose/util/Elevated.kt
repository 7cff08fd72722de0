package app.compose.util

import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.unit.Dp

/** Content raised above the screen by [elevation] (its shadow). */
fun Modifier.elevated(elevation: Dp): Modifier = shadow(elevation)
