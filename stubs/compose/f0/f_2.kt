// Bridge: compose-foundation 1.7.6 Arrangement under its minified name f0.f_2: g is spacedBy, its
// space given as a plain float (dp).
package f0

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.unit.dp

object f_2 {
    /** spacedBy(space). */
    @JvmStatic fun g(space: Float): Arrangement.HorizontalOrVertical = Arrangement.spacedBy(space.dp)
}
