package designsystem

import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

/** The design system's modifiers. */
object ModifierExtensions {

    /**
     * A shadow of the given elevation (dp) under the node's shape (rectangular when null), its
     * colour black at alphaPercent per cent.
     */
    @JvmStatic
    fun elevationShadow(modifier: Modifier, elevation: Int, shape: Shape?, alphaPercent: Int): Modifier {
        val color = Color.Black.copy(alpha = alphaPercent / 100f)
        return modifier.shadow(elevation.dp, shape ?: RectangleShape, clip = false, ambientColor = color, spotColor = color)
    }
}
