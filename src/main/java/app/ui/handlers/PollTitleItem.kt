/*
 * Draws the poll's name as one text element with normal font weight inside a lazy list row, and
 * skips that work when Compose reports nothing changed.
 */
package app.ui.handlers

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.xe_2
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import io.getstream.chat.android.models.Poll

class PollTitleItem(val poll: Poll) : Function3<LazyItemScope, Composer, Int, Unit> {

    override fun invoke(scope: LazyItemScope, composer: Composer, changed: Int) : Unit {
        // The body runs again unless the masked change bits equal 16 while the composer is
        // skipping; in that case skipToGroupEnd keeps the previously emitted text.
        if ((changed and 0x11) != 16 || !composer.skipping) {
            val modifier = androidx.compose.foundation.layout.c_2.s(
                Modifier,
                0.0f,
                0.0f,
                0.0f,
                4,
                7
            )

            xe_2.b(
                this.poll.name,
                modifier,
                cd0.g_2.a(composer).a,
                j3.z_2.V(16),
                FontWeight.Normal,
                0L,
                null,
                0L,
                0,
                false,
                0,
                0,
                null,
                composer,
                199728,
                0,
                131024
            )
        } else {
            composer.skipToGroupEnd()
        }
    }
}
