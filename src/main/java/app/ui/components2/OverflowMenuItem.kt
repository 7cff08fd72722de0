package app.ui.components2

import androidx.compose.material3.p7_2
import androidx.compose.runtime.*
import androidx.compose.material3.*
import androidx.compose.ui.graphics.Color

/**
 * Data class representing an overflow menu item.
 *
 * @param iconResId Resource ID for the menu item icon
 * @param label Text label for the menu item
 * @param onClick Action to execute when menu item is clicked
 * @param contentColor Color of the menu item's content
 */
data class OverflowMenuItem(
    val iconResId: Int,
    val label: String,
    val onClick: () -> Unit,
    val contentColor: Color,
) {
    companion object {
        /**
         * The given contentColor is kept unless defaults has the 8 flag set. For example, defaults
         * = 0 or 1 keeps it, while defaults = 8 or 9 replaces it with the theme colour.
         */
        fun create(
            iconResId: Int,
            label: String,
            onClick: () -> Unit,
            contentColor: Color,
            composer: androidx.compose.runtime.Composer,
            defaults: Int,
        ): OverflowMenuItem {
            var color = contentColor
            // Bit 8 of the defaults mask means no colour was given; the theme colour is used instead.
            if ((defaults and 8) != 0) {
                color = y1.d0_2(p7_2.a(composer).q)
            }
            return OverflowMenuItem(
                iconResId = iconResId,
                label = label,
                onClick = onClick,
                contentColor = color,
            )
        }

        /** The source form of [create]: with no colour given, the theme's colour (onSurface). */
        @Composable
        fun create(icon: Int, text: String, onClick: () -> Unit, color: Color = MaterialTheme.colorScheme.onSurface): OverflowMenuItem =
            OverflowMenuItem(iconResId = icon, label = text, onClick = onClick, contentColor = color)
    }
}
