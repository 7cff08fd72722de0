// Bridge: the compiled data-class hash step over a Color field (kept as its packed long), as R8
// outlined it: (seed + Color.hashCode-impl(packed)) * multiplier. Used by app.brand.theme.BrandColorScheme.
package hashing

import androidx.compose.ui.graphics.Color

object HashCodes {
    fun combine(seed: Int, multiplier: Int, packed: Long): Int = (seed + Color(packed.toULong()).hashCode()) * multiplier
}
