package jf

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathData
import androidx.compose.ui.unit.dp

/**
 * The app's icon set under its minified name. Its art is in no file of the dump, so the letters
 * the built files read (h, the cost estimate's leading icon; v, its trailing one) are one plain
 * placeholder, a filled square.
 */
object a_2 {
    private val placeholder: ImageVector = ImageVector.Builder("Placeholder", 24.dp, 24.dp, 24f, 24f)
        .addPath(PathData { moveTo(4f, 4f); horizontalLineTo(20f); verticalLineTo(20f); horizontalLineTo(4f); close() }, fill = SolidColor(Color.Black))
        .build()

    @JvmField val h: ImageVector = placeholder
    @JvmField val v: ImageVector = placeholder
}
