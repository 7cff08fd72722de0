/*
 * Renders the show-more card as a restartable composable. It compares the item and the click
 * callback to build a dirty mask and skips the body when both are unchanged. Otherwise it builds a
 * shadowed, clickable card whose content comes from IndexedComposableContent. The click handler
 * wrapping onClick is remembered and replaced only when onClick changes, and a restart lambda with
 * both arguments and the original flags is registered on exit.
 */
package app.telvavex

import androidx.compose.foundation.b0_2
import androidx.compose.foundation.layout.o_2
import androidx.compose.material3.p7_2
import androidx.compose.ui.Modifier
import cardstyle.AppCardDefaults
import carouselcontent.IndexedComposableContent
import clicklambdas.IndexedClickLambda
import com.ralravan.consumer.core.model.TelvaVexDetail.Item.ShowMore
import designsystem.Cards
import designsystem.Shadows
import restartlambdas.ComposeLambda
import androidx.compose.runtime.*
import androidx.compose.material3.*
import androidx.compose.runtime.T

/** Card shown at the end of the carousel; it is only clickable when the item has a link. */
@Suppress("UNCHECKED_CAST")
fun ShowMoreButton(
    more: ShowMore,
    onClick: () -> Unit,
    composer: androidx.compose.runtime.Composer,
    changed: Int,
) {
    val composerImpl = composer as androidx.compose.runtime.Composer
    composerImpl.startRestartGroup(826908343)
    // Both arguments are compared on every call, whatever the caller's flags say. A new ShowMore
    // instance sets 4 and a new onClick sets 32.
    val dirty = (if (composerImpl.changedInstance(more)) 4 else 2) or changed or (if (composerImpl.changedInstance(onClick)) 32 else 16)
    // 0x13 keeps bit 0 and the low bit of each slot, and 18 (2+16) means both arguments are
    // unchanged, which allows a skip.
    if (composerImpl.T(dirty and 1, (dirty and 0x13) != 18)) {
        val modifierCompanion = Modifier
        val primaryColor = p7_2.a(composerImpl).f
        val cornerRadius = 12f
        val sizedModifier = o_2.h(
            o_2.s(
                Shadows.dropShadow(modifierCompanion, primaryColor, m0.i_2.a(cornerRadius), 2f, 20f, 8f, 32),
                290f,
            ),
            198f,
            0f,
            2,
        )
        // A null link is the only thing that disables clicks here. The handler is still built and
        // passed either way.
        val enabled = more.link != null
        // 0x70 isolates onClick's slot. A value of 32 means a new callback, so the handler is
        // recreated; 16 keeps the remembered one.
        val onClickChanged = (dirty and 0x70) == 32
        var clickHandler = composerImpl.rememberedValue()
        if (onClickChanged || clickHandler === androidx.compose.runtime.Composer.Empty) {
            clickHandler = IndexedClickLambda(23, onClick)
            composerImpl.updateRememberedValue(clickHandler)
        }
        val clickableModifier = b0_2.c(sizedModifier, enabled, null, clickHandler as () -> Unit, 14)
        // The shadow above uses the same 12f radius, so its corners line up with the card shape.
        val shape = m0.i_2.a(cornerRadius)
        val containerColor = p7_2.a(composerImpl).n
        val contentColor = p7_2.a(composerImpl).f
        Cards.AppCard(
            clickableModifier,
            shape,
            AppCardDefaults.colors(containerColor, contentColor, composerImpl, 0, 12),
            AppCardDefaults.elevation(0, 0f, 6, 2),
            null,
            o1.c_2.d(-1588639652, IndexedComposableContent(more, 4), composerImpl),
            composerImpl,
            196608,
            16,
        )
    } else {
        composerImpl.skipToGroupEnd()
    }
    val scope = composerImpl.endRestartGroup()
    if (scope != null) {
        scope.d = ComposeLambda(more, onClick, changed, 28)
    }
}
