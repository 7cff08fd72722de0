// Bridge: compose-ui-graphics 1.7.6 Color's value-class members (toString-impl, equals-impl0) for a
// colour kept as its packed long, under the name app.brand.theme.BrandColorScheme uses.
package graphics

import androidx.compose.ui.graphics.Color

object PackedColor {
    fun asString(packed: Long): String = Color(packed.toULong()).toString()

    fun areEqual(first: Long, second: Long): Boolean = Color(first.toULong()) == Color(second.toULong())
}
