/*
 * Builds the decoration for a message input field in Compose. invoke gets the inner text field,
 * the composer and the changed flags, and emits a column, a row and a weighted box, each as a
 * reusable node. The column first shows the quoted-message preview when [quoted] is m_2, then the
 * suggestion list when [suggestions] is not empty and [quoted] is not qg0.e_2; each is followed by
 * a 16-unit spacer. The row then emits the leading content, the box with the text field and
 * placeholder, and the trailing content, in that order.
 */
package app.chat.compose4

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.o_2
import androidx.compose.runtime.h2_2
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.j_2

import app.function.l_2
import app.function.p_2
import app.function.q_2

import f0.i1_2
import f0.m1_2

import qg0.m_2
import androidx.compose.runtime.*
import androidx.compose.runtime.j
import androidx.compose.runtime.r
import j3.a

/**
 * Decoration around the message text field. It lays out a column with an optional
 * quoted-message preview and an optional command suggestion list. Below them is a row with
 * the leading content, the text field in a weighted box and the trailing content. The box
 * shows the placeholder while [text] is empty.
 */
class QuotedMessageInputContent(
    val quoted: qg0.h_2,
    val state: rg0.b_2,
    val suggestions: List<*>,
    val onSuggestionClick: l_2<*, *>,
    leadingContent: o1.b_2,
    trailingContent: o1.b_2,
    val text: String,
    val previewContent: q_2<Any?, Any?, Any?, Any?>
) : q_2<Any?, Any?, Any?, Any?> {

    /**
     * Both slot parameters are kept typed as q_2 so they can be called with the row scope, the
     * composer and a flags value of 6.
     */
    val leadingContent: q_2<Any?, Any?, Any?, Any?> = leadingContent
    val trailingContent: q_2<Any?, Any?, Any?, Any?> = trailingContent

    @Suppress("UNCHECKED_CAST")
    override fun invoke(innerTextField: Any?, composer: Any?, changed: Any?): Any? {
        // The three arguments arrive untyped, so these casts throw ClassCastException if a caller
        // passes anything but a p_2, a Composer and a Number.
        val textField = innerTextField as p_2<Any?, Any?, Any?>
        val currentComposer = composer as androidx.compose.runtime.Composer
        val changedFlags = (changed as Number).toInt()
        // When the bits under mask 6 are unset, the composer fills them in: 4 if the text field
        // instance changed, 2 if it did not. For example, changed 0 with an unchanged field gives
        // flags 2.
        val flags = if ((changedFlags and 6) == 0) {
            changedFlags or (if (currentComposer.changedInstance(textField)) 4 else 2)
        } else {
            changedFlags
        }
        // The tree is skipped only when the masked bits equal 18 and the composer reports that it
        // can skip; otherwise the whole tree is emitted again.
        if ((flags and 0x13) == 18 && currentComposer.skipping) {
            currentComposer.skipToGroupEnd()
        } else {
            // Outer column
            val modifier = Modifier
            val columnPolicy = f0.q_2.a(Arrangement.Top, Alignment.Start, currentComposer, 0)
            val columnKeyHash = h2_2.i(currentComposer)
            val composerImpl = currentComposer
            val applier = composerImpl.applier
            val columnLocals = composerImpl.currentCompositionLocalMap
            val columnModifier = j3.s_2.d0(currentComposer, modifier)
            val nodeFactory = j_2.b_6
            // A missing applier calls h2_2.m() and then throws NullPointerException before any
            // node is started.
            if (applier == null) {
                h2_2.m()
                throw NullPointerException()
            }
            composerImpl.startReusableNode()
            // During insertion a new node is created from the factory, and during recomposition
            // the existing node is reused, so the same sequence of node calls must run on every
            // pass.
            if (composerImpl.inserting) {
                composerImpl.createNode(nodeFactory)
            } else {
                composerImpl.useNode()
            }
            h2_2.x(currentComposer, j_2.f, columnPolicy)
            h2_2.x(currentComposer, j_2.e_4, columnLocals)
            val setKeyHash = j_2.g
            // The key hash is passed on only on first insertion or when it differs from the value
            // remembered in the slot.
            if (composerImpl.inserting || composerImpl.rememberedValue() != columnKeyHash) {
                wd.k_2.z(columnKeyHash, composerImpl, columnKeyHash, setKeyHash)
            }
            h2_2.x(currentComposer, j_2.d_4, columnModifier)
            composerImpl.startReplaceGroup(-1614347862)
            val mode = quoted
            val inputState = state
            // Preview of the message being replied to
            if (mode is m_2) {
                cd0.g_2.b(currentComposer)
                val quotedModifier = androidx.compose.foundation.layout.c_2.q(modifier, 4f, 0f, 2)
                val quotedMessage = mode.a
                composerImpl.startReplaceGroup(214353684)
                val currentUser = inputState.m
                composerImpl.startReplaceGroup(1369954293)
                // Each action is built once and kept in the slot table, so later recompositions
                // hand the same instance to the preview.
                var quotedMessageAction = composerImpl.rememberedValue()
                val empty = androidx.compose.runtime.Composer.Empty
                // The action is built only when the read slot holds the Composer.Empty marker. It is then
                // stored with n0.
                if (quotedMessageAction == empty) {
                    quotedMessageAction = bv.g_2(3)
                    composerImpl.updateRememberedValue(quotedMessageAction)
                }
                var quotedMessageSecondaryAction = wd.k_2.m(1369955541, composerImpl, false)
                if (quotedMessageSecondaryAction == empty) {
                    quotedMessageSecondaryAction = bv.g_2(4)
                    composerImpl.updateRememberedValue(quotedMessageSecondaryAction)
                }
                composerImpl.r(false)
                j3.v_2.s(
                    quotedMessage,
                    currentUser,
                    quotedMessageAction as l_2<*, *>,
                    quotedMessageSecondaryAction as l_2<*, *>,
                    quotedModifier,
                    null,
                    null,
                    null,
                    null,
                    composerImpl,
                    224640
                )
                composerImpl.r(false)
                f0.h2_2.b(currentComposer, o_2.o(modifier, 16f))
            }
            composerImpl.r(false)
            composerImpl.startReplaceGroup(-1614334532)
            val commands: Collection<*> = suggestions
            // Suggestion list of the first entry that accepts the current commands
            if (!commands.isEmpty() && mode !is qg0.e_2) {
                val entries = composerImpl.j(cd0.k_2.g) as List<*>
                // Entries are tried in order, and the first whose a_5 returns true for the
                // commands wins. With entries [A, B] where only B accepts, B's b is used. If none
                // accepts, no list is drawn, but the spacer below is still added.
                val match = entries.firstOrNull { entry ->
                    (entry as xb0.c_2).a_5.invoke(commands) as Boolean
                } as xb0.c_2?
                val suggestionList = match?.b
                composerImpl.startReplaceGroup(-1614327698)
                if (suggestionList != null) {
                    suggestionList.invoke(o_2.u(o_2.e(Modifier, 1f), null, 3), commands, onSuggestionClick, currentComposer, 6)
                }
                composerImpl.r(false)
                f0.h2_2.b(currentComposer, o_2.o(Modifier, 16f))
            }
            composerImpl.r(false)
            // Row with leading content, text field and trailing content
            val rowModifier = o_2.e(Modifier, 1f)
            val rowPolicy = i1_2.a(Arrangement.Start, Alignment.CenterVertically, currentComposer, 48)
            val rowKeyHash = h2_2.i(currentComposer)
            val rowLocals = composerImpl.currentCompositionLocalMap
            val rowMaterialized = j3.s_2.d0(currentComposer, rowModifier)
            composerImpl.startReusableNode()
            if (composerImpl.inserting) {
                composerImpl.createNode(j_2.b_6)
            } else {
                composerImpl.useNode()
            }
            h2_2.x(currentComposer, j_2.f, rowPolicy)
            h2_2.x(currentComposer, j_2.e_4, rowLocals)
            if (composerImpl.inserting || composerImpl.rememberedValue() != rowKeyHash) {
                wd.k_2.z(rowKeyHash, composerImpl, rowKeyHash, j_2.g)
            }
            h2_2.x(currentComposer, j_2.d_4, rowMaterialized)
            val rowScope = m1_2.a
            leadingContent.invoke(rowScope, currentComposer, 6)
            // Weighted box holding the text field
            val boxModifier = rowScope.a(Modifier, 1f, true)
            val boxPolicy = f0.l_2.d(Alignment.TopStart, false)
            val boxKeyHash = h2_2.i(currentComposer)
            val boxLocals = composerImpl.currentCompositionLocalMap
            val boxMaterialized = j3.s_2.d0(currentComposer, boxModifier)
            composerImpl.startReusableNode()
            if (composerImpl.inserting) {
                composerImpl.createNode(j_2.b_6)
            } else {
                composerImpl.useNode()
            }
            h2_2.x(currentComposer, j_2.f, boxPolicy)
            h2_2.x(currentComposer, j_2.e_4, boxLocals)
            if (composerImpl.inserting || composerImpl.rememberedValue() != boxKeyHash) {
                wd.k_2.z(boxKeyHash, composerImpl, boxKeyHash, j_2.g)
            }
            h2_2.x(currentComposer, j_2.d_4, boxMaterialized)
            // Only the text field's own changed bits, under mask 0xe, are passed to it.
            textField.invoke(currentComposer, flags and 0xe)
            composerImpl.startReplaceGroup(890142406)
            // The placeholder is emitted after the text field in the same box, and only while
            // [text] has length 0.
            if (text.length == 0) {
                previewContent.invoke(inputState, currentComposer, 8)
            }
            composerImpl.r(false)
            composerImpl.r(true)
            trailingContent.invoke(rowScope, currentComposer, 6)
            composerImpl.r(true)
            composerImpl.r(true)
        }
        return Unit
    }
}
