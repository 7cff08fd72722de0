// Bridge: compose-ui-graphics 1.7.6 ColorKt.Color(Long) under the name the brand colour schemes
// (app.theme4.ColorSchemes) use: an ARGB colour as Color's packed long, as Java callers keep it.
package app.graphics

import androidx.compose.ui.graphics.Color

object ColorConversions {
    @JvmStatic
    fun fromArgb(argb: Long): Long = Color(argb).value.toLong()
}
