// Bridge: compose-foundation 1.7.6 SizeKt (size modifiers) under its minified name; sizes come as
// plain floats (dp).
package androidx.compose.foundation.layout

import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

object o_2 {
    /** fillMaxWidth(fraction). */
    @JvmStatic fun e(modifier: Modifier, fraction: Float): Modifier = modifier.fillMaxWidth(fraction)

    /** height(dp). */
    @JvmStatic fun f(modifier: Modifier, height: Float): Modifier = modifier.height(height.dp)

    /** size(dp). */
    @JvmStatic fun o(modifier: Modifier, size: Float): Modifier = modifier.size(size.dp)

    /** width(dp). */
    @JvmStatic fun s(modifier: Modifier, width: Float): Modifier = modifier.width(width.dp)
}
