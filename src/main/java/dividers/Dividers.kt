package dividers

import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.material3.DividerDefaults
import androidx.compose.ui.unit.dp

/** The design system's dividers in compiled form. */
object Dividers {

    /**
     * A horizontal divider: the thickness in dp, the colour packed; the mask's bits 0, 1 and 2 leave
     * the modifier, the thickness and the colour to material3's own.
     */
    @JvmStatic
    fun Divider(thickness: Float, changed: Int, mask: Int, color: Long, composer: Composer, modifier: Modifier?) {
        fun given(bit: Int) = mask and (1 shl bit) == 0
        val divider: @Composable () -> Unit = {
            HorizontalDivider(
                modifier = if (given(0) && modifier != null) modifier else Modifier,
                thickness = if (given(1)) thickness.dp else DividerDefaults.Thickness,
                color = if (given(2)) Color(color.toULong()) else DividerDefaults.color,
            )
        }
        @Suppress("UNCHECKED_CAST")
        (divider as (Composer, Int) -> Unit)(composer, 0)
    }
}
