// Bridge: material3 1.3.1 Icon for the compiled-form calls g7_2.a (Painter) and g7_2.b
// (ImageVector) in g7_2.java; the tint comes as a packed long, and `defaults` bit 2 leaves the
// modifier and bit 3 the tint to Icon's own defaults.
@file:JvmName("IconMinifiedKt")

package androidx.compose.material3

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.vector.ImageVector

@Composable
fun minifiedPainterIcon(painter: Painter, contentDescription: String?, modifier: Modifier?, tint: Long, defaults: Int) {
    Icon(
        painter = painter,
        contentDescription = contentDescription,
        modifier = if (defaults and 4 == 0 && modifier != null) modifier else Modifier,
        tint = if (defaults and 8 == 0) Color(tint.toULong()) else LocalContentColor.current,
    )
}

@Composable
fun minifiedVectorIcon(imageVector: ImageVector, contentDescription: String?, modifier: Modifier?, tint: Long, defaults: Int) {
    Icon(
        imageVector = imageVector,
        contentDescription = contentDescription,
        modifier = if (defaults and 4 == 0 && modifier != null) modifier else Modifier,
        tint = if (defaults and 8 == 0) Color(tint.toULong()) else LocalContentColor.current,
    )
}

/** Icon(painter) for Kotlin callers that pass the tint as a bridged ColorScheme colour (a packed long). */
@Composable
fun Icon(painter: Painter, contentDescription: String?, modifier: Modifier = Modifier, tint: Long) =
    Icon(painter = painter, contentDescription = contentDescription, modifier = modifier, tint = Color(tint.toULong()))
