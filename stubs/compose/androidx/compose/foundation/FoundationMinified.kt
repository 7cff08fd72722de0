// Bridge helpers for androidx.compose.foundation.n_2 (n_2.java): the foundation 1.7.6 calls whose
// JVM names are mangled (Color and Dp parameters), taking packed colours and plain dp floats.
@file:JvmName("FoundationMinifiedKt")

package androidx.compose.foundation

import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

fun minifiedBackground(modifier: Modifier, color: Long, shape: Shape?): Modifier =
    modifier.background(Color(color.toULong()), shape ?: RectangleShape)

fun minifiedBrushBackground(modifier: Modifier, brush: Brush): Modifier = modifier.background(brush)

fun minifiedBorderStroke(color: Long, width: Float): BorderStroke = BorderStroke(width.dp, Color(color.toULong()))
