package app.common

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp

/** A block on [color] with a [borderWidth] border in [borderColor], its content inset by [padding]. */
fun Modifier.styledBackground(color: Color, borderWidth: Dp, borderColor: Color, padding: PaddingValues): Modifier =
    background(color).border(borderWidth, borderColor).padding(padding)
