// Bridge: material3 1.3.1 Surface for the compiled-form call pd_2.a (pd_2.java); colours come as
// packed longs and elevations as dp floats; `defaults` is Surface's $default mask (bit 1 shape,
// 2 color, 3 contentColor, 4 tonalElevation, 5 shadowElevation, 6 border).
@file:JvmName("SurfaceMinifiedKt")

package androidx.compose.material3

import androidx.compose.foundation.BorderStroke
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

@Composable
fun minifiedSurface(
    modifier: Modifier?,
    shape: Shape?,
    color: Long,
    contentColor: Long,
    tonalElevation: Float,
    shadowElevation: Float,
    border: BorderStroke?,
    content: @Composable () -> Unit,
    defaults: Int,
) {
    fun given(bit: Int) = defaults and (1 shl bit) == 0
    val surfaceColor = if (given(2)) Color(color.toULong()) else MaterialTheme.colorScheme.surface
    Surface(
        modifier = if (given(0) && modifier != null) modifier else Modifier,
        shape = if (given(1) && shape != null) shape else RectangleShape,
        color = surfaceColor,
        contentColor = if (given(3)) Color(contentColor.toULong()) else contentColorFor(surfaceColor),
        tonalElevation = (if (given(4)) tonalElevation else 0f).dp,
        shadowElevation = (if (given(5)) shadowElevation else 0f).dp,
        border = if (given(6)) border else null,
        content = content,
    )
}
