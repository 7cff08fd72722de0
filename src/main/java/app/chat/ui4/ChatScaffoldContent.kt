/*
 * Draws a chat input area in Compose. The outer column holds the pattern slot, then a row of
 * slots, then the kotlinClass slot. After the column, a banner and two item lists are added only
 * when there is something to show. Each row and column slot receives the same ChannelUiState
 * token. Each node is emitted by hand: compute the measure policy, key hash, locals and
 * materialized modifier, then create or reuse a node and update it. Every startReusableNode needs
 * its matching endNode, and each group start needs its matching end.
 */
package app.chat.ui4

import action.ComposerAction
import action.LeadingHiddenAction
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.ColumnScopeInstance
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.RowScopeInstance
import androidx.compose.foundation.layout.columnMeasurePolicy
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.rowMeasurePolicy
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater
import androidx.compose.runtime.invalidApplier
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.materializeModifier
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.unit.dp
import app.attachment.ChannelUiState

/**
 * The line action decides the row's leading slot, and connectionState decides whether the type
 * slot appears. The remaining slot functions are always invoked, except the banner and list slots,
 * which depend on their data.
 */
class ChatScaffoldContent(
    private val bannerState: SnackbarHostState,
    private val items: List<Any?>,
    private val itemContent: Function3<Any, Composer, Int, Unit>,
    private val secondaryItems: List<Any?>,
    private val secondaryContent: Function3<List<Any?>, Composer, Int, Unit>,
    private val pattern: Function4<ColumnScope, ChannelUiState, Composer, Int, Unit>,
    private val token: ChannelUiState,
    private val kotlinClass: Function4<ColumnScope, ChannelUiState, Composer, Int, Unit>,
    private val line: ComposerAction?,
    private val period: Function4<RowScope, ChannelUiState, Composer, Int, Unit>,
    private val userGeneratedContent: Function4<RowScope, ChannelUiState, Composer, Int, Unit>,
    private val connectionState: Boolean,
    private val type: Function4<RowScope, ChannelUiState, Composer, Int, Unit>,
    private val initialState: Function3<ChannelUiState, Composer, Int, Unit>
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, v: Int) {
        // The low two bits of v hold the parent's change state, and a value of 2 means nothing
        // changed. For example, v = 6 gives 6 and 3 = 2, so the whole body is skipped when the
        // composer allows skipping.
        if ((v and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd();
            return;
        };
        // Column node with vertical padding
        val columnModifier = Modifier.padding(vertical = 4.dp);
        // The column stacks its children from the top and aligns them to the start edge.
        val columnPolicy = columnMeasurePolicy(Arrangement.Top, Alignment.Start, composer, 0);
        // The key hash, locals and materialized modifier are read before the node starts, so they
        // describe this position in the tree.
        val columnKeyHash = composer.compoundKeyHash;
        val columnLocals = composer.currentCompositionLocalMap;
        val columnMaterialized = composer.materializeModifier(columnModifier);
        // invalidApplier throws when the composer's applier is not an Applier, so no node gets
        // built on a wrong target.
        if (composer.applier !is Applier<*>) {
            invalidApplier();
        };
        composer.startReusableNode();
        // On first composition a new node is created; on recomposition the node already at this
        // position is reused.
        if (composer.inserting) {
            composer.createNode(ComposeUiNode.Constructor);
        } else {
            composer.useNode();
        };
        // Updater.set writes a value only when it is inserting or the value differs from the
        // remembered one.
        Updater<ComposeUiNode>(composer).set(columnPolicy, ComposeUiNode.SetMeasurePolicy);
        Updater<ComposeUiNode>(composer).set(columnLocals, ComposeUiNode.SetResolvedCompositionLocals);
        // The key hash is remembered, so the node receives it only when it is new or has changed.
        if (composer.inserting || composer.rememberedValue() != columnKeyHash) {
            composer.updateRememberedValue(columnKeyHash);
            composer.apply(columnKeyHash, ComposeUiNode.SetCompositeKeyHash);
        };
        Updater<ComposeUiNode>(composer).set(columnMaterialized, ComposeUiNode.SetModifier);
        val columnScope = ColumnScopeInstance;
        // The pattern slot is the first child of the column and sits above the row.
        pattern.invoke(columnScope, token, composer, 70);

        // Row node inside the column
        val rowModifier = androidx.compose.foundation.layout.o_2.e(Modifier, 1.0f);
        // The row places its children from the start edge and aligns them on their bottom edges.
        val rowPolicy = rowMeasurePolicy(Arrangement.Start, Alignment.Bottom, composer, 48);
        val rowKeyHash = composer.compoundKeyHash;
        val rowLocals = composer.currentCompositionLocalMap;
        val rowMaterialized = composer.materializeModifier(rowModifier);
        // The applier was already checked for the column, so the row goes straight to starting its
        // node.
        composer.startReusableNode();
        if (composer.inserting) {
            composer.createNode(ComposeUiNode.Constructor);
        } else {
            composer.useNode();
        };
        Updater<ComposeUiNode>(composer).set(rowPolicy, ComposeUiNode.SetMeasurePolicy);
        Updater<ComposeUiNode>(composer).set(rowLocals, ComposeUiNode.SetResolvedCompositionLocals);
        if (composer.inserting || composer.rememberedValue() != rowKeyHash) {
            composer.updateRememberedValue(rowKeyHash);
            composer.apply(rowKeyHash, ComposeUiNode.SetCompositeKeyHash);
        };
        Updater<ComposeUiNode>(composer).set(rowMaterialized, ComposeUiNode.SetModifier);
        val rowScope = RowScopeInstance;
        // The leading slot is replaced by a spacer for this action
        if (line !is LeadingHiddenAction) {
            // The two branches use different group keys, so changing the action swaps the groups
            // rather than reusing state between period and the spacer.
            composer.startReplaceableGroup(1845833609);
            period.invoke(rowScope, token, composer, 70);
            composer.endReplaceableGroup();
        } else {
            composer.startReplaceableGroup(1845914581);
            f0.h2_2.b(composer, androidx.compose.foundation.layout.o_2.o(Modifier, 16));
            composer.endReplaceableGroup();
        };
        // userGeneratedContent is always drawn, right after the leading slot or the spacer.
        userGeneratedContent.invoke(rowScope, token, composer, 70);
        composer.startReplaceableGroup(1583572307);
        // The group wraps the condition, so the slot positions after it stay stable whether or not
        // type is drawn.
        if (connectionState) {
            type.invoke(rowScope, token, composer, 70);
        };
        composer.endReplaceableGroup();
        // initialState is the last child of the row and receives only the token.
        initialState.invoke(token, composer, 8);
        // This closes the row. kotlinClass then becomes the column's last child, before the column
        // is closed.
        composer.endNode();
        kotlinClass.invoke(columnScope, token, composer, 70);
        composer.endNode();

        composer.startReplaceableGroup(766585008);
        // The banner appears only while the snackbar host holds data.
        if (bannerState.currentSnackbarData != null) {
            ContentCardsComposables.ContentCardsBanner(bannerState, composer, 6);
        };
        composer.endReplaceableGroup();
        composer.startReplaceableGroup(766589365);
        // itemContent receives the whole list and runs only when the list has at least one
        // element.
        if (!(items as Collection<Any?>).isEmpty()) {
            itemContent.invoke(items, composer, 0);
        };
        composer.endReplaceableGroup();
        // The secondary list is the final emission and has no group around it; it is drawn only
        // when non-empty.
        if (!(secondaryItems as Collection<Any?>).isEmpty()) {
            secondaryContent.invoke(secondaryItems, composer, 0);
        };
    }
}
