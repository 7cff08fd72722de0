package app.ui.components2

import androidx.compose.material3.g7_2
import androidx.compose.material3.xe_2
import f0.h2_2
import androidx.compose.runtime.*
import s1.s0

/** Content of a text button: an icon, a spacer and the label, all in the same colour. */
class TextButtonContent(
    val icon: e2.d_2,
    val contentColor: Long,
    val label: String,
    val style: androidx.compose.ui.text.e1_2,
) : (f0.l1_2, androidx.compose.runtime.Composer, Int) -> Unit {
    /**
     * The body runs only when T returns true. Its second argument is false only when bits 0x11 of
     * changed equal exactly 16, for example changed = 0x10 or 0x30.
     */
    override fun invoke(scope: f0.l1_2, composer: androidx.compose.runtime.Composer, changed: Int) {
        val composerImpl = composer as androidx.compose.runtime.Composer
        if (composerImpl.T(changed and 1, (changed and 0x11) != 16)) {
            val modifier = s1.s_2.s0
            val iconModifier = androidx.compose.foundation.layout.o_2.o(modifier, 16f)
            // The icon and the label both take contentColor, so a single value keeps them
            // matching. The 8f spacer between them is built on the bare modifier.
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
