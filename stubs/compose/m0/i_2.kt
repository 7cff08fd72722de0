// Bridge: compose-foundation 1.7.6 RoundedCornerShapeKt under its minified name m0.i_2; corner
// sizes come as plain floats (dp).
package m0

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.dp

object i_2 {
    /** RoundedCornerShape(size). */
    @JvmStatic fun a(size: Float): RoundedCornerShape = RoundedCornerShape(size.dp)
}
