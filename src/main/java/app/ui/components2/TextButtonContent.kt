/*
 * Emits, in order, an icon through g7_2.b, a spacer through h2_2.b and the label through xe_2.d.
 * contentColor goes to both the icon call and the label call, while style goes only to the label.
 * An instance is meant to be passed as RowScope content, and the whole body is skipped when the
 * changed check fails.
 */
package app.ui.components2

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.g7_2
import androidx.compose.material3.xe_2
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.TextStyle
import f0.h2_2
import androidx.compose.runtime.*

/** Content of a text button: an icon, a spacer and the label, all in the same colour. */
class TextButtonContent(
    val icon: ImageVector,
    val contentColor: Long,
    val label: String,
    val style: TextStyle,
) : (RowScope, androidx.compose.runtime.Composer, Int) -> Unit {
    override fun invoke(scope: RowScope, composer: androidx.compose.runtime.Composer, changed: Int) {
        val composerImpl = composer as androidx.compose.runtime.Composer
        // Bits 0 and 4 of changed are tested: the second argument is false only when bit 4 is set
        // and bit 0 is clear. For example, changed = 0x10 gives false, while 0x11 and 0 give true.
        if (composerImpl.T(changed and 1, (changed and 0x11) != 16)) {
            val modifier = Modifier
            val iconModifier = androidx.compose.foundation.layout.o_2.o(modifier, 16f)
            g7_2.b(icon, null, iconModifier, contentColor, composerImpl, 432, 0)
            h2_2.b(composerImpl, androidx.compose.foundation.layout.o_2.s(modifier, 8f))
            xe_2.d(
                label,
                null,
                contentColor,
                0L,
                null,
                0L,
                null,
                0L,
                0,
                false,
                0,
                0,
                style,
                composerImpl,
                0,
                0,
                131066
            )
        } else {
            composerImpl.skipToGroupEnd()
        }
    }
}
