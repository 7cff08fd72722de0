/*
 * Implements a three-argument function whose behaviour is chosen by kind. Kind 0 wraps a Modifier
 * through ChatComposeUtils.withGestureHandler, using parameters built from the constructor colour
 * and shape. Any other kind emits content for a BookmarkStateHolder and string when the holder is
 * present. The fields first and second change their expected types with kind, and color is used by
 * both branches.
 */
package app.chat.compose2

import androidx.compose.foundation.layout.c_2
import androidx.compose.foundation.layout.o_2
import androidx.compose.material3.a2_2
import androidx.compose.material3.g7_2
import androidx.compose.material3.p7_2
import androidx.compose.runtime.Composer

import animation.IndicatorAnimationSpec

import app.chat.compose3.ChatComposeUtils
import app.compat3.InspectorDefaults
import app.ui.composables.ComposableLambdaDispatcher

import compose.state.ComposeParams
import compose.state.ComposeStateHolder
import compose.state.IndicatorSpec

import graphics.Color
import graphics.ShapeSpec

import icons.BookmarkStateHolder

import app.profile.state.Modifier
import ui.compose.theme.ThemeLocals
import androidx.compose.runtime.*
import androidx.compose.material3.*
import androidx.compose.runtime.T
import androidx.compose.runtime.j
import androidx.compose.runtime.r

internal class ChatComposeLambda(
    private val kind: Int,
    private val color: Long,
    private val first: Any?,
    private val second: Any?,
) : Function3<Any?, Any?, Any?, Any?> {

    /**
     * Any kind other than 0 takes the second branch; there p1 is ignored, and p3 must be an Int or
     * the cast throws.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        return when (kind) {
            0 -> invoke0(p1, p2)
            else -> invoke1(p2, p3 as Int)
        }
    }

    /**
     * first must be a Boolean or null and second a ShapeSpec, while p1 must be a Modifier and p2 a
     * Composer; otherwise the casts throw.
     */
    private fun invoke0(p1: Any?, p2: Any?): Any? {
        val enabled = first as Boolean?
        val shape = second as ShapeSpec
        val modifier = p1 as Modifier
        val composer = p2 as Composer
        composer.startReplaceGroup(1705678468)
        // A null flag is replaced by the value read for ThemeLocals.localEnabled. Each branch
        // starts its own replace group with a distinct key, so the composer can tell the two
        // branches apart.
        val rotation = if (enabled == null) {
            composer.startReplaceGroup(-1520497237)
            val fromTheme = composer.j(ThemeLocals.localEnabled) as Boolean
            composer.r(false)
            fromTheme
        } else {
            composer.startReplaceGroup(-1520498105)
            composer.r(false)
            enabled
        }
        // The shared default is read through lazyDefault.value and must be an
        // IndicatorAnimationSpec.
        val animationSpec = ComposeStateHolder.lazyDefault.value as IndicatorAnimationSpec
        val indicator = IndicatorSpec(
            Color.b(p7_2.a(composer).p, 0.75f),
            animationSpec,
            0.6f
        )
        // The variable named rotation carries the resolved enabled flag into ComposeParams,
        // together with the constructor colour, shape, indicator and two dispatchers built with 12
        // and 13.
        val result = ChatComposeUtils.withGestureHandler(
            modifier, InspectorDefaults.noInfo,
            ComposeParams(
                rotation,
                color,
                shape,
                indicator,
                ComposableLambdaDispatcher(12),
                ComposableLambdaDispatcher(13)
            )
        )
        composer.r(false)
        return result
    }

    /**
     * Here first must be a BookmarkStateHolder or null, and second a String or null.
     */
    private fun invoke1(p2: Any?, mask: Int): Any? {
        val bitmap = first as BookmarkStateHolder?
        val url = second as String?
        val composer = p2 as Composer
        // The masked value is compared with 16. A mask of 16 gives 16, so changed is false, while
        // masks of 17 and 0 give 17 and 0, so both give true.
        val changed = mask and 0x11 != 16

        // When this test fails, the rest of the group is skipped with skipToGroupEnd instead of
        // being emitted.
        if (composer.T(mask and 0x01, changed)) {
            // With a null holder nothing is drawn, but a separate replace group is still started,
            // so both outcomes open a group.
            if (bitmap != null) {
                composer.startReplaceGroup(-260681039)
                // an unspecified color falls back to the current content color
                val actual = if (Color.c(color, Color.j)) {
                    composer.startReplaceGroup(-1255331189)
                    (composer.j(a2_2.a) as Color).a
                } else {
                    composer.startReplaceGroup(-1255332243)
                    color
                }
                composer.r(false)
                val padded = c_2.s(o_2.d(Modifier, 1.0f), 0.0f, 0.0f, 4.0f, 0.0f, 11)
                g7_2.b(bitmap, url, padded, actual, composer, 384, 0)
            } else {
                composer.startReplaceGroup(-264112770)
            }
            composer.r(false)
        } else {
            composer.skipToGroupEnd()
        }

        return Unit
    }
}
