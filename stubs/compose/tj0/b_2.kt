// Bridge: compose-ui-graphics 1.7.6 ColorKt under its minified name tj0.b_2: N is toArgb of a
// colour given as its packed value (the way the minified ColorScheme fields hand colours on).
package tj0

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb

object b_2 {
    @JvmStatic fun N(color: Long): Int = Color(color.toULong()).toArgb()
}
