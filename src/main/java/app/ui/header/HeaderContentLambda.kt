/*
 * Adapts the six-argument heading signature used by BoxWithConstraintsLambda to HeaderContent for
 * variant 0, or HeaderContentOutlined for any other variant. It passes along renderConfig and the
 * width taken from the LoggingConfig. Both branches compute the same change bits and the same skip
 * test; only the called function differs.
 */
package app.ui.header

import androidx.compose.runtime.Composer
import androidx.compose.ui.text.TextStyle
import app.chat.compose3.LoggingConfig
import app.items.ItemsSource
import app.ui.render.HeaderRenderConfig
import androidx.compose.runtime.*
import androidx.compose.runtime.T
import androidx.compose.runtime.c

class HeaderContentLambda(
    val renderConfig: HeaderRenderConfig,
    val variant: Int
) : (String, ItemsSource, LoggingConfig, TextStyle, Composer, Int) -> Unit {

    override fun invoke(
        p1: String,
        p2: ItemsSource,
        p3: LoggingConfig,
        p4: TextStyle,
        p5: Composer,
        p6: Int
    ) {
        when (variant) {
            0 -> {
                val content = p1
                val items = p2
                val config = p3
                val style = p4
                val composer = p5
                val flags = p6

                // Change bits per parameter, unless the caller already supplied them
                var bits = flags
                // Each parameter has a two-bit slot: content at 6, items at 48, config at 384,
                // style at 3072. A zero slot means the caller supplied no state, so the composer
                // is asked; the upper bit marks changed and the lower bit unchanged.
                if ((flags and 6) == 0) {
                    val changed = composer.changed(content)
                    bits = flags or if (changed) 4 else 2
                }
                if ((flags and 48) == 0) {
                    val changed = composer.changed(items)
                    bits = bits or if (changed) 32 else 16
                }
                if ((flags and 384) == 0) {
                    // config is compared by its maxWidthDp value, not by identity. A fresh
                    // LoggingConfig with the same width, as BoxWithConstraintsLambda builds on
                    // every call, therefore counts as unchanged.
                    val changed = composer.c(config.maxWidthDp)
                    bits = bits or if (changed) 256 else 128
                }
                if ((flags and 3072) == 0) {
                    val changed = composer.changed(style)
                    bits = bits or if (changed) 2048 else 1024
                }

                // 9363 covers bit 0, the low bit of each slot and 8192; skipping is possible only
                // when the masked value is 9362. With flags 0 and nothing changed, bits becomes
                // 1170, and 1170 and 9363 = 1170, so the content is composed.
                val shouldComposeContent = (bits and 9363) != 9362
                if (composer.T(bits and 1, shouldComposeContent)) {
                    // The final argument, bits and 8190, keeps bits 1 through 12, which include
                    // all four parameter slots, and drops bit 0 and 8192 before the bits are
                    // handed on.
                    HeaderContent(
                        content,
                        items,
                        config.maxWidthDp,
                        style,
                        null,
                        0,
                        0,
                        renderConfig,
                        composer,
                        bits and 8190
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }
            else -> {
                // Any variant other than 0 lands here and follows the same change tracking and
                // skip test as variant 0.
                val content = p1
                val items = p2
                val config = p3
                val style = p4
                val composer = p5
                val flags = p6

                // Change bits per parameter, unless the caller already supplied them
                var bits = flags
                if ((flags and 6) == 0) {
                    val changed = composer.changed(content)
                    bits = flags or if (changed) 4 else 2
                }
                if ((flags and 48) == 0) {
                    val changed = composer.changed(items)
                    bits = bits or if (changed) 32 else 16
                }
                if ((flags and 384) == 0) {
                    val changed = composer.c(config.maxWidthDp)
                    bits = bits or if (changed) 256 else 128
                }
                if ((flags and 3072) == 0) {
                    val changed = composer.changed(style)
                    bits = bits or if (changed) 2048 else 1024
                }

                val shouldComposeContent = (bits and 9363) != 9362
                if (composer.T(bits and 1, shouldComposeContent)) {
                    // Only the outlined function differs from the variant 0 call; the arguments,
                    // including renderConfig and the masked bits, are the same.
                    HeaderContentOutlined(
                        content,
                        items,
                        config.maxWidthDp,
                        style,
                        null,
                        0,
                        0,
                        renderConfig,
                        composer,
                        bits and 8190
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }
        }
    }
}
