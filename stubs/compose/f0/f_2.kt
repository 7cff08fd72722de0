// Bridge: compose-foundation 1.7.6 Arrangement under its minified name f0.f_2 (fields in the
// declaration order Start, End, Top, Bottom, Center, SpaceEvenly, SpaceBetween; g is spacedBy).
package f0

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.unit.dp

object f_2 {
    @JvmField val b: Arrangement.Horizontal = Arrangement.Start
    @JvmField val c: Arrangement.Horizontal = Arrangement.End
    @JvmField val d: Arrangement.Vertical = Arrangement.Top
    @JvmField val e: Arrangement.Vertical = Arrangement.Bottom
    @JvmField val f: Arrangement.HorizontalOrVertical = Arrangement.Center
    @JvmField val h: Arrangement.HorizontalOrVertical = Arrangement.SpaceBetween

    /** spacedBy(space). */
    @JvmStatic fun g(space: Float): Arrangement.HorizontalOrVertical = Arrangement.spacedBy(space.dp)
}
