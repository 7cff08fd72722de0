/*
 * Supplies the body of a three-argument composable lambda. It reads the Composer and change flags
 * from the second and third arguments and builds one node with a top, start-aligned arrangement.
 * Two children are emitted into it in order. The first goes through
 * androidx.compose.animation.h_2.b with SuggestionItemsContent, driven by whether items is
 * non-empty. The second is j3.q_2.m, which receives the title, subtitle, state flags, focus
 * requester, interaction source and five callbacks. expandedIds, selectedIds and onSelect reach
 * only the items block.
 */
package app.ui.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.runtime.h2_2

import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.function.l_2
import app.function.q_2

import suggestion.SuggestionItemsContent
import androidx.compose.runtime.*
import androidx.compose.runtime.T
import androidx.compose.runtime.U
import androidx.compose.runtime.r

class SuggestionCardContent(
    val items: List<*>,
    val title: String,
    val subtitle: String,
    val expanded: Boolean,
    val enabled: Boolean,
    val selected: Boolean,
    val checked: Boolean,
    val dismissible: Boolean,
    val visible: Boolean,
    val focusRequester: androidx.compose.ui.focus.d_2,
    val interactionSource: d0.j_2,
    val onCardClick: l_2,
    val onExpand: l_2,
    val onDismiss: l_2,
    val onRetry: l_2,
    val onLongClick: l_2,
    val expandedIds: Set<*>,
    val selectedIds: Set<*>,
    val onSelect: l_2,
) : q_2 {

    override fun invoke(obj: Any?, obj2: Any?, obj3: Any?): Any? {
        val changed = obj3 as Int
        val composer = obj2 as androidx.compose.runtime.Composer
        // The second argument is false only when bits 0 and 4 equal 16, meaning bit 4 is set and
        // bit 0 is clear. Any other flags value rebuilds the node.
        if (composer.T(changed and 1, (changed and 0x11) != 16)) {
            val modifier = Modifier
            val measurePolicy = f0.q_2.a(Arrangement.Top, Alignment.Start, composer, 0)
            val compositeKeyHash = composer.U.hashCode()
            val localMap = composer.currentCompositionLocalMap
            val materializedModifier = j3.s_2.d0(composer, modifier)
            val constructor = androidx.compose.ui.node.j_2.b_6
            // A null composer.applier stops the call here, after h2_2.m(), before any node is started.
            if (composer.applier == null) {
                h2_2.m()
                throw NullPointerException()
            }
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(constructor)
            } else {
                composer.useNode()
            }
            h2_2.x(composer, androidx.compose.ui.node.j_2.f, measurePolicy)
            h2_2.x(composer, androidx.compose.ui.node.j_2.e_4, localMap)
            val setCompositeKeyHash = androidx.compose.ui.node.j_2.g
            if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                wd.k_2.z(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
            }
            h2_2.x(composer, androidx.compose.ui.node.j_2.d_4, materializedModifier)
            // The scope and items are read from the constructor fields at each call, so a new
            // instance with different items changes the visibility flag below.
            val columnScope = f0.t_2.a
            val itemList = items
            // Items are only shown when there are any
            androidx.compose.animation.h_2.b(
                columnScope, !itemList.isEmpty(), null, null, null, null,
                o1.c_2.d(287454251, SuggestionItemsContent(itemList, expandedIds, selectedIds, onSelect), composer),
                composer, 1572870, 30
            )
            // The card receives null first and 0 as flags, so no change bits from this lambda are
            // forwarded to it.
            j3.q_2.m(
                null, title, subtitle, expanded, enabled, selected, checked, dismissible, visible, focusRequester,
                interactionSource, onCardClick, onExpand, onDismiss, onRetry, onLongClick, composer, 0
            )
            composer.r(true)
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }
}
