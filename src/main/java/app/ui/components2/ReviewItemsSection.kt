/*
 * Renders review content as composables. SelectableItemList lays out the given items and opens a
 * selection dialog once an index is stored in remembered state. ReviewItemRow draws one review
 * item in a card whose content gets the selection flag, trade name, item and click callback. Both
 * compare arguments against the previous composition, skip their bodies when nothing relevant
 * changed, and hand their arguments to the restart scope.
 */
@file:JvmName("ReviewItemsSection")

package app.ui.components2

import androidx.compose.material3.c7_2
import androidx.compose.material3.p7_2
import androidx.compose.runtime.n2_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import app.cards.CardComponents
import app.chat.compose3.ChatComposeUtils
import conversation.ConversationDestination
import app.models.ProfileHeaderState
import app.models.ReviewItem
import app.navigation7.ComposeHelpers
import app.recompose.RecomposeLambdas
import app.rows.ReviewRowContent
import androidx.compose.runtime.*
import androidx.compose.material3.*
import androidx.compose.runtime.T
import androidx.compose.runtime.r

fun SelectableItemList(
    title: String?,
    items: List<ProfileHeaderState>,
    modifier: Modifier,
    composer: Composer,
    changed: Int
) {
    val composer2 = composer
    composer2.startRestartGroup(-1332740279)
    // Title fills bits 4 or 2 and items fills 32 or 16, depending on whether each changed; with
    // neither changed and changed at 0, dirty is 18.
    val dirty = changed or (if (composer2.changed(title)) 4 else 2) or (if (composer2.changedInstance(items)) 32 else 16)
    if (composer2.T(dirty and 1, (dirty and 0x93) != 146)) {
        val os = arrayOf<Any>()
        var init = composer2.rememberedValue()
        val empty = androidx.compose.runtime.Composer.Empty
        if (init === empty) {
            init = ListLambdas(2)
            composer2.updateRememberedValue(init)
        }
        // Saved index of the selected item, null while nothing is selected
        val selectedIndex = p1.m_2.c(os, init as Function0<*>, composer2, 48) as MutableState
        val fillModifier = androidx.compose.foundation.layout.o_2.e(modifier, 1.0f)
        val spacing = f0.f_2.g(6f)
        val contentChanged = composer2.changedInstance(items) or composer2.changed(selectedIndex)
        var content = composer2.rememberedValue()
        // The content lambda is rebuilt only when the items instance or the selection state object
        // changes, so the list keeps the same lambda otherwise.
        if (contentChanged || content === empty) {
            content = ComposeHelpers(items, selectedIndex, 1)
            composer2.updateRememberedValue(content)
        }
        j2.f_2.j(fillModifier, null, null, spacing, null, null, false, null, content as Function1<*, *>, composer2, 24576, 494)
        val value = selectedIndex.value as Int?
        if (value == null) {
            composer2.startReplaceGroup(-986738562)
        } else {
            composer2.startReplaceGroup(-986738561)
            val intValue = value
            // Only labels reach the dialog: items labelled A and B with stored index 1 open it
            // with list [A, B] and index 1.
            val list = items.map { it.label }
            val indexChanged = composer2.changed(selectedIndex)
            var onDismiss = composer2.rememberedValue()
            // The dismiss callback holds selectedIndex and is recreated only when that state
            // object changes.
            if (indexChanged || onDismiss === androidx.compose.runtime.Composer.Empty) {
                onDismiss = ChatComposeUtils(12, selectedIndex)
                composer2.updateRememberedValue(onDismiss)
            }
            ConversationDestination.SelectionDialog(title, list, intValue, onDismiss as Function0<*>, null, composer2, dirty and 14)
        }
        composer2.r(false)
    } else {
        composer2.skipToGroupEnd()
    }
    // If a restart scope exists, it gets a RecomposeLambdas holding the original arguments.
    val scope: n2_2? = composer2.endRestartGroup()
    if (scope != null) {
        scope.d = RecomposeLambdas(title, items, modifier, changed, 24)
    }
}

fun ReviewItemRow(
    modifier: Modifier?,
    tradeName: String,
    reviewItem: ReviewItem,
    selected: Boolean,
    onClick: Function0<Unit>?,
    composer: Composer,
    changed: Int,
    changed1: Int
) {
    val composer2 = composer
    composer2.startRestartGroup(-1600707211)
    val modifierDefault = changed1 and 1
    var dirty: Int
    var resolvedModifier: Modifier?
    if (modifierDefault != 0) {
        dirty = changed or 6
        resolvedModifier = modifier
    } else if ((changed and 6) == 0) {
        resolvedModifier = modifier
        dirty = (if (composer2.changed(modifier)) 4 else 2) or changed
    } else {
        resolvedModifier = modifier
        dirty = changed
    }
    // The same pattern fills 0x30 for tradeName, 0x180 for reviewItem, 0xc00 for selected and
    // 0x6000 for onClick, comparing only when the caller left that field zero.
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composer2.changed(tradeName)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composer2.changedInstance(reviewItem)) 256 else 128)
    }
    var isSelected = selected
    val selectedDefault = changed1 and 8
    if (selectedDefault != 0) {
        dirty = dirty or 0xc00
    } else if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (composer2.changed(isSelected)) 2048 else 1024)
    }
    if ((changed and 0x6000) == 0) {
        dirty = dirty or (if (composer2.changedInstance(onClick)) 16384 else 8192)
    }
    if (composer2.T(dirty and 1, (dirty and 0x2493) != 9362)) {
        // Defaults are applied only after the skip check: the modifier becomes Modifier and
        // selected becomes false.
        if (modifierDefault != 0) {
            resolvedModifier = Modifier
        }
        if (selectedDefault != 0) {
            isSelected = false
        }
        val fillModifier = androidx.compose.foundation.layout.o_2.e(resolvedModifier, 1.0f)
        val p2 = p7_2.a(composer2).p
        val q = p7_2.a(composer2).q
        val cardColors = androidx.compose.material3.p0_2.a(p2, q, 0L, 0L, composer2, 0, 12)
        CardComponents.Card(
            fillModifier,
            null,
            cardColors,
            null,
            null,
            o1.c_2.d(1903024707, ReviewRowContent(isSelected, tradeName, reviewItem, onClick, 3), composer2),
            composer2,
            196608,
            26
        )
    } else {
        composer2.skipToGroupEnd()
    }
    val scope: n2_2? = composer2.endRestartGroup()
    if (scope != null) {
        // The restart lambda gets the resolved modifier and selection, and changed1 unchanged, so
        // the default bits still apply on a re-run.
        scope.d = c7_2(resolvedModifier, tradeName, reviewItem, isSelected, onClick, changed, changed1)
    }
}
