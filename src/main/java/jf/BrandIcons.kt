package jf

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathData
import androidx.compose.ui.unit.dp

/**
 * The app's icon set. The letters the built files read (h, the cost estimate's leading icon; v,
 * its trailing one) are one plain placeholder each, a filled square (h) and a filled circle (v).
 */
object BrandIcons {
    @JvmField val h: ImageVector = ImageVector.Builder("Square", 24.dp, 24.dp, 24f, 24f)
        .addPath(PathData { moveTo(4f, 4f); horizontalLineTo(20f); verticalLineTo(20f); horizontalLineTo(4f); close() }, fill = SolidColor(Color.Black))
        .build()
    @JvmField val v: ImageVector = ImageVector.Builder("Circle", 24.dp, 24.dp, 24f, 24f)
        .addPath(PathData { moveTo(4f, 12f); arcToRelative(8f, 8f, 0f, true, true, 16f, 0f); arcToRelative(8f, 8f, 0f, true, true, -16f, 0f); close() }, fill = SolidColor(Color.Black))
        .build()
}
