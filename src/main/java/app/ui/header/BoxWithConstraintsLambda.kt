/*
 * Lays out markdown header items as one column inside a box of known width, choosing its modifier
 * by comparing the box's max width with maxWidthDp. invoke first decides from the change bits
 * whether it can skip. If it composes, it builds or reuses a single column node and applies the
 * measure policy, composition locals, key hash and modifier to it. It then emits one child per
 * item: primary and secondary headings go to the two passed-in heading functions, separators
 * become dividers, and other types emit nothing.
 */
package app.ui.header

import androidx.compose.foundation.layout.o_2
import androidx.compose.foundation.y1_2
import androidx.compose.runtime.h2_2
import androidx.compose.runtime.Composer
import androidx.compose.ui.node.j_2
import androidx.compose.ui.text.TextStyle
import app.chat.compose3.ChatComposeUtils
import app.chat.compose3.LoggingConfig
import app.layout.BoxWithConstraintsScope
import app.layout.ColumnDefaults
import app.layout.ColumnMeasure
import app.items.ItemsSource
import app.items.MarkdownNode
import app.markdown.tasklist.MarkdownExtensions
import app.markdown.tasklist.MarkdownTokens
import app.model2.ValueHelpers
import app.modifier.AlignmentDefaults
import app.modifier.Modifier
import app.navigation7.ComposeHelpers
import androidx.compose.runtime.*
import androidx.compose.runtime.T
import androidx.compose.runtime.U
import androidx.compose.runtime.r

class BoxWithConstraintsLambda(
    val maxWidthDp: Float,
    val items: ItemsSource,
    val defaultHeading: (String, ItemsSource, LoggingConfig, TextStyle, Composer, Int) -> Unit,
    val content: String,
    val style: TextStyle,
    val headingFromMarkdown: (String, ItemsSource, LoggingConfig, TextStyle, Composer, Int) -> Unit
) : (BoxWithConstraintsScope, Composer, Int) -> Unit {

    override fun invoke(
        p1: BoxWithConstraintsScope,
        p2: Composer,
        p3: Int
    ) {
        val scope = p1
        val composer = p2
        var bits = p3

        // Bits 1–2 of p3 hold the scope's change state. When the caller left them zero, the
        // composer is asked, and 4 is set if the scope changed or 2 if it did not.
        if ((bits and 6) == 0) {
            val shouldCheck = composer.changed(scope)
            bits = bits or if (shouldCheck) 4 else 2
        }

        // Mask 19 keeps bits 0, 1 and 4. With p3 = 18 the masked value is 18, so the body may be
        // skipped. A changed scope gives 20, and 20 and 19 = 16, so it composes.
        val shouldCompose = (bits and 19) != 18
        if (composer.T(bits and 1, shouldCompose)) {
            val maxWidth = scope.maxWidth

            // Narrow containers scroll horizontally at the fixed width; wider ones fill the width
            val modifier = when {
                // A box exactly maxWidthDp wide also takes this branch. With maxWidthDp 600,
                // widths 400 and 600 get the fixed width, while 800 falls to the second branch.
                maxWidth.compareTo(maxWidthDp) <= 0 -> {
                    // Each branch has its own group key, so switching between narrow and wide is
                    // treated as different content rather than an update of the same group.
                    composer.startReplaceGroup(1329022680)
                    val clip = y1_2.b(Modifier.Companion, y1_2.a(composer), false)
                    val filled = o_2.n(clip, maxWidthDp)
                    composer.r(false)
                    filled
                }
                else -> {
                    composer.startReplaceGroup(-1342597842)
                    composer.r(false)
                    o_2.e(Modifier.Companion, 1.0f)
                }
            }

            val columnBlock = ColumnDefaults.verticalDefault
            val columnWithDefaults = ColumnMeasure.policy(columnBlock, AlignmentDefaults.horizontalStart, composer, 0)

            val keyValue = java.lang.Long.hashCode(composer.U)
            val localMap = composer.currentCompositionLocalMap
            val modified = ChatComposeUtils.materialize(composer, modifier)

            val applier = composer.applier
            if (applier == null) {
                h2_2.m()
                throw NullPointerException()
            }
            // A node is created only while inserting; on recomposition the existing one is reused,
            // and the values below are applied to whichever node is current.
            composer.startReusableNode()

            val isInserting = composer.inserting
            val factory = j_2.b_6
            if (isInserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }

            h2_2.x(composer, j_2.f, columnWithDefaults)
            h2_2.x(composer, j_2.e_4, localMap)

            val setBlock = j_2.g
            val shouldNameRestoration = composer.inserting
            // The key hash is written on first insertion and whenever the remembered value differs
            // from keyValue, so an unchanged key causes no write.
            if (shouldNameRestoration || composer.rememberedValue() != keyValue) {
                ValueHelpers.updateKeyHash(keyValue, composer, keyValue, setBlock)
            }

            val node = j_2.d_4
            h2_2.x(composer, node, modified)

            composer.startReplaceGroup(-1525570245)
            // Items are visited in source order. Every branch, including the else branch that
            // draws nothing, starts exactly one replace group before the single shared call after
            // the when, so unrecognized item types keep the group sequence aligned.
            for (item in items.items()) {
                val itemComposable = item as MarkdownNode
                val type = itemComposable.type
                when {
                    type.equals(MarkdownExtensions.PRIMARY_HEADING) -> {
                        composer.startReplaceGroup(-395680056)
                        val c0 = content
                        val adapter1 = item
                        // Each heading receives the whole content string with its own item and a
                        // new LoggingConfig built from maxWidthDp. Flags 0 make the heading
                        // function work out every change bit itself.
                        val maxWidthValue = LoggingConfig(maxWidthDp)
                        val style1 = style
                        defaultHeading(c0, adapter1, maxWidthValue, style1, composer, 0)
                    }
                    type.equals(MarkdownExtensions.SECONDARY_HEADING) -> {
                        composer.startReplaceGroup(-395677787)
                        val c1 = content
                        val adapter2 = item
                        val maxWidthValue2 = LoggingConfig(maxWidthDp)
                        val style2 = style
                        headingFromMarkdown(c1, adapter2, maxWidthValue2, style2, composer, 0)
                    }
                    type.equals(MarkdownTokens.SEPARATOR) -> {
                        composer.startReplaceGroup(-395675250)
                        ComposeHelpers.divider(0.0f, 0, 7, 0L, composer, null)
                    }
                    else -> {
                        composer.startReplaceGroup(615150405)
                    }
                }
                composer.r(false)
            }
            composer.r(false)
            composer.r(true)
        } else {
            composer.skipToGroupEnd()
        }
    }
}
