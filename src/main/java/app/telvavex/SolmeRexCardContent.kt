/*
 * Composes one trade search result as column content: the class is itself a function of
 * ColumnScope, Composer and a changed-flags Int, so it can be handed to a column-taking
 * composable. One column node holds, in order, an optional sponsored label, a header row with an
 * info click and an optional selection checkbox, an optional guaranteed badge, an optional
 * verified row, the area row, an optional trade section, the trade screens and the call actions,
 * then content driven by isVisible. All callbacks are wrapped once and reused through
 * rememberedValue/updateRememberedValue, so the remember reads must happen in the same order on
 * every composition. A single remembered MutableState, created as false, is shared by tradeCall
 * and the CardLambda content.
 */
package app.telvavex

import android.content.res.Resources

import androidx.compose.foundation.b0_2
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.MinimumInteractiveModifier
import androidx.compose.material3.c1_2
import androidx.compose.material3.g7_2
import androidx.compose.material3.p7_2
import androidx.compose.material3.xe_2
import androidx.compose.material3.zb_2
import androidx.compose.runtime.h2_2
import androidx.compose.runtime.MutableState

import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.callbacks.CallbackLambda
import app.calls.CallLambda
import app.cards.CardLambda
import app.clicks.ClickLambda
import app.common.TradeCallKt
import app.compose.util.StringResources
import app.compose.util.TradeHeader
import app.model.SearchResultState.TradeResult
import app.searchtrade.SearchTradeSection
import app.theme.AppTypography

import com.ralravan.consumer.R

import f0.i1_2
import f0.m1_2
import f0.t_2
import androidx.compose.runtime.*
import androidx.compose.material3.*
import androidx.compose.runtime.T
import androidx.compose.runtime.U
import androidx.compose.runtime.r

/**
 * Every constructor value is read inside invoke; the callbacks are passed on wrapped, and trade
 * supplies every text, flag and identifier shown.
 */
class SolmeRexCardContent(
    val trade: TradeResult,
    val onClick: () -> Unit,
    val onAction: (Any?) -> Unit,
    val isVisible: Boolean,
    val onInfoClick: () -> Unit,
    val showActions: Boolean,
    val isSelected: Boolean,
    val resources: Resources,
    val onSelect: (Boolean) -> Unit,
    val onReport: () -> Unit,
    val onEdit: () -> Unit,
) : (ColumnScope, androidx.compose.runtime.Composer, Int) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(cardScope: ColumnScope, composer: androidx.compose.runtime.Composer, changed: Int) {
        // Only bits 0x11 are tested: changed = 16 gives 16 & 17 = 16, so false; changed = 17 gives
        // 17 and changed = 0 gives 0, both true.
        val hasChanges = (changed and 0x11) != 16
        val composerImpl = composer as androidx.compose.runtime.Composer
        // The result picks between emitting the whole card and skipToGroupEnd at the bottom, which
        // keeps the previous output.
        val shouldCompose = composerImpl.T(changed and 1, hasChanges)
        val applier = composerImpl.applier
        if (shouldCompose) {
            val modifier = Modifier
            // 12f is reused as the spacing argument at every place that takes it below, so
            // changing it moves all those gaps together.
            val spacing = 12f
            // Card column
            val paddedModifier = androidx.compose.foundation.layout.c_2.o(modifier, spacing)
            val columnPolicy = f0.q_2.a(Arrangement.Top, Alignment.Start, composerImpl, 0)
            // This hash is compared with the remembered value at the key-hash step, and the setter
            // is only passed along when they differ or the node is new.
            val columnHash = composerImpl.U.hashCode()
            val columnLocals = composerImpl.currentCompositionLocalMap
            val columnModifier = j3.s_2.d0(composerImpl, paddedModifier)
            val nodeFactory = androidx.compose.ui.node.j_2.b_6
            // A null applier ends composition of this card with a thrown NullPointerException,
            // after h2_2.m() runs.
            if (applier == null) {
                h2_2.m()
                throw NullPointerException()
            }
            // Each startReusableNode here and for the header, verified and area rows is matched by
            // a later r(true) call; keep those pairings when moving blocks.
            composerImpl.startReusableNode()
            // On first insertion a new node is made from nodeFactory; on recomposition the
            // existing node is reused.
            if (composerImpl.inserting) {
                composerImpl.createNode(nodeFactory)
            } else {
                composerImpl.useNode()
            }
            val setMeasurePolicy = androidx.compose.ui.node.j_2.f
            h2_2.x(composerImpl, setMeasurePolicy, columnPolicy)
            val setLocals = androidx.compose.ui.node.j_2.e_4
            h2_2.x(composerImpl, setLocals, columnLocals)
            val setKeyHash = androidx.compose.ui.node.j_2.g
            if (composerImpl.inserting || composerImpl.rememberedValue() != columnHash) {
                wd.k_2.z(columnHash, composerImpl, columnHash, setKeyHash)
            }
            val setModifier = androidx.compose.ui.node.j_2.d_4
            h2_2.x(composerImpl, setModifier, columnModifier)
            val columnScope = t_2.a
            val trade = this.trade
            val traits = trade.traits
            // Both branches open a replace group with a different key and then share the same
            // r(false) call, so toggling isSponsored swaps the group instead of reusing its slots.
            if (traits.isSponsored) {
                composerImpl.startReplaceGroup(-1069720865)
                val sponsoredModifier = androidx.compose.foundation.layout.c_2.q(modifier, 0.0f, 5f, 1)
                xe_2.d(StringResources.stringResource(composerImpl, R.string.trade_profile_is_sponsored), sponsoredModifier, 0L, 0L, null, 0L, null, 0L, 0, false,
                        0, 0, AppTypography.current(MaterialTheme, composerImpl).detailText, composerImpl, 48, 0, 131068)
            } else {
                composerImpl.startReplaceGroup(-1073403851)
            }
            composerImpl.r(false)

            // Header row
            val rowArrangement = Arrangement.Start
            val rowPolicy = i1_2.a(rowArrangement, Alignment.Top, composerImpl, 0)
            val rowHash = composerImpl.U.hashCode()
            val rowLocals = composerImpl.currentCompositionLocalMap
            val rowModifier = j3.s_2.d0(composerImpl, modifier)
            composerImpl.startReusableNode()
            if (composerImpl.inserting) {
                composerImpl.createNode(nodeFactory)
            } else {
                composerImpl.useNode()
            }
            h2_2.x(composerImpl, setMeasurePolicy, rowPolicy)
            h2_2.x(composerImpl, setLocals, rowLocals)
            if (composerImpl.inserting || composerImpl.rememberedValue() != rowHash) {
                wd.k_2.z(rowHash, composerImpl, rowHash, setKeyHash)
            }
            h2_2.x(composerImpl, setModifier, rowModifier)
            val rowScope = m1_2.a
            // 1.0f and true are handed to the row scope so the header shares the row width with
            // the optional checkbox.
            val headerModifier = rowScope.a(modifier, 1.0f, true)
            val onInfoClick = this.onInfoClick
            val infoClickChanged = composerImpl.changed(onInfoClick)
            var infoClick = composerImpl.rememberedValue()
            // Composer.Empty marks a slot that has never been written, so the ClickLambda is built
            // on first composition and again only when onInfoClick changes.
            if (infoClickChanged || infoClick === androidx.compose.runtime.Composer.Empty) {
                infoClick = ClickLambda(24, onInfoClick)
                composerImpl.updateRememberedValue(infoClick)
            }
            // The header gets name, uniqueName, rating and reviewCount from trade; the remembered
            // click wrapper is attached to its modifier.
            TradeHeader.content(b0_2.c(headerModifier, false, null, infoClick as () -> Unit, 15), trade.name, trade.uniqueName, trade.rating, trade.reviewCount, null, composerImpl, 0, 32)

            // showActions and its else use distinct group keys, so the checkbox's remembered slots
            // exist only while actions are shown and do not shift the slots read after this block.
            if (showActions) {
                composerImpl.startReplaceGroup(-268727832)
                val alignedModifier = rowScope.b(modifier, Alignment.CenterVertically)
                val checkboxModifier = alignedModifier.m(MinimumInteractiveModifier.a)
                val isSelected = this.isSelected
                val resources = this.resources
                // Kotlin's infix or does not short-circuit, so all three changed checks run on
                // every pass and each keeps its slot current.
                val semanticsChanged = composerImpl.changed(isSelected) or composerImpl.changedInstance(resources) or composerImpl.changedInstance(trade)
                var semantics = composerImpl.rememberedValue()
                if (semanticsChanged || semantics === androidx.compose.runtime.Composer.Empty) {
                    // The value passed to the semantics modifier is rebuilt only when selection,
                    // resources or the trade object changes.
                    semantics = zb_2(isSelected, resources, trade, 10)
                    composerImpl.updateRememberedValue(semantics)
                }
                val semanticsModifier = w2.u_2.b(checkboxModifier, false, semantics as (Any?) -> Unit)
                val onSelect = this.onSelect
                val selectChanged = composerImpl.changed(onSelect)
                var selectCallback = composerImpl.rememberedValue()
                if (selectChanged || selectCallback === androidx.compose.runtime.Composer.Empty) {
                    // onSelect is wrapped once and rewrapped only when a different onSelect
                    // arrives.
                    selectCallback = CallbackLambda(14, onSelect)
                    composerImpl.updateRememberedValue(selectCallback)
                }
                c1_2.a(isSelected, selectCallback as (Any?) -> Unit, semanticsModifier, false, null, composerImpl, 0, 56)
            } else {
                composerImpl.startReplaceGroup(-273163591)
            }
            composerImpl.r(false)
            // Here r(false) belongs to the showActions group and r(true) pairs with the header
            // row's startReusableNode.
            composerImpl.r(true)
            f0.h2_2.b(composerImpl, androidx.compose.foundation.layout.o_2.s(modifier, spacing))

            if (trade.isGuaranteed) {
                composerImpl.startReplaceGroup(-1067843753)
                val badgeModifier = columnScope.b(androidx.compose.foundation.layout.c_2.s(modifier, 0.0f, 0.0f, 0.0f, 8f, 7), Alignment.CenterHorizontally)
                androidx.compose.foundation.n_2.c(u2.b_2.a(R.drawable.ic_guaranteed_badge, 0, composerImpl), "guaranteed badge",
                        badgeModifier, null, null, 0.0f, null, composerImpl, 48, 120)
            } else {
                composerImpl.startReplaceGroup(-1073403851)
            }
            composerImpl.r(false)

            val verifiedLabel = trade.verifiedLabel
            // A null verifiedLabel still opens and immediately follows with r(false) under its own
            // key, keeping the group structure the same in both cases.
            if (verifiedLabel == null) {
                composerImpl.startReplaceGroup(-1067451294)
                composerImpl.r(false)
            } else {
                composerImpl.startReplaceGroup(-1067451293)
                // Verified row
                val verifiedRowModifier = columnScope.b(androidx.compose.foundation.layout.c_2.s(modifier, 0.0f, 0.0f, 0.0f, spacing, 7), Alignment.CenterHorizontally)
                val verifiedPolicy = i1_2.a(rowArrangement, Alignment.CenterVertically, composerImpl, 48)
                val verifiedHash = composerImpl.U.hashCode()
                val verifiedLocals = composerImpl.currentCompositionLocalMap
                val verifiedModifier = j3.s_2.d0(composerImpl, verifiedRowModifier)
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(nodeFactory)
                } else {
                    composerImpl.useNode()
                }
                h2_2.x(composerImpl, setMeasurePolicy, verifiedPolicy)
                h2_2.x(composerImpl, setLocals, verifiedLocals)
                if (composerImpl.inserting || composerImpl.rememberedValue() != verifiedHash) {
                    wd.k_2.z(verifiedHash, composerImpl, verifiedHash, setKeyHash)
                }
                h2_2.x(composerImpl, setModifier, verifiedModifier)
                val iconModifier = androidx.compose.foundation.layout.o_2.o(modifier, 16f)
                val verifiedIcon = u2.b_2.a(R.drawable.ic_verified, 0, composerImpl)
                val materialTheme = MaterialTheme
                g7_2.a(verifiedIcon, "", iconModifier, p7_2.a(composerImpl).a, composerImpl, 432, 0)
                val labelModifier = androidx.compose.foundation.layout.c_2.s(modifier, 4f, 0.0f, 0.0f, 0.0f, 14)
                val labelStyle = AppTypography.current(materialTheme, composerImpl).detailText
                // The label string from trade is shown as is, with the detailText style and a
                // theme color read from p7_2.
                xe_2.d(verifiedLabel, labelModifier, p7_2.a(composerImpl).s, 0L, null, 0L, null, 0L, 0, false, 0, 0, labelStyle, composerImpl, 48, 0, 131064)
                composerImpl.r(true)
                composerImpl.r(false)
            }

            // Area row
            val areaRowModifier = androidx.compose.foundation.layout.c_2.s(modifier, 0.0f, 0.0f, 0.0f, spacing, 7)
            val areaPolicy = i1_2.a(rowArrangement, Alignment.CenterVertically, composerImpl, 48)
            val areaHash = composerImpl.U.hashCode()
            val areaLocals = composerImpl.currentCompositionLocalMap
            val areaNodeModifier = j3.s_2.d0(composerImpl, areaRowModifier)
            composerImpl.startReusableNode()
            if (composerImpl.inserting) {
                composerImpl.createNode(nodeFactory)
            } else {
                composerImpl.useNode()
            }
            h2_2.x(composerImpl, setMeasurePolicy, areaPolicy)
            h2_2.x(composerImpl, setLocals, areaLocals)
            if (composerImpl.inserting || composerImpl.rememberedValue() != areaHash) {
                wd.k_2.z(areaHash, composerImpl, areaHash, setKeyHash)
            }
            h2_2.x(composerImpl, setModifier, areaNodeModifier)
            val placeIconModifier = androidx.compose.foundation.layout.o_2.o(modifier, 16f)
            val placeIcon = u2.b_2.a(R.drawable.ic_place, 0, composerImpl)
            val materialTheme = MaterialTheme
            g7_2.a(placeIcon, "", placeIconModifier, p7_2.a(composerImpl).s, composerImpl, 432, 0)
            val smallSpacing = 4f
            val areaModifier = androidx.compose.foundation.layout.c_2.s(modifier, smallSpacing, 0.0f, 0.0f, 0.0f, 14)
            // trade.area is the single format argument of the operates-in string resource.
            val areaText = StringResources.formattedStringResource(R.string.trade_profile_operates_in, arrayOf<Any?>(trade.area), composerImpl)
            val areaStyle = AppTypography.current(materialTheme, composerImpl).detailText
            xe_2.d(areaText, areaModifier, p7_2.a(composerImpl).s, 0L, null, 0L, null, 0L, 0, false, 0, 0, areaStyle, composerImpl, 48, 0, 131064)
            composerImpl.r(true)

            // The trade section gets the card's onClick directly, without a remembered wrapper.
            if (traits.showsTradeSection) {
                composerImpl.startReplaceGroup(-1065616868)
                SearchTradeSection.content(androidx.compose.foundation.layout.c_2.s(modifier, 0.0f, 0.0f, 0.0f, smallSpacing, 7), onClick, false, composerImpl, 6, 4)
            } else {
                composerImpl.startReplaceGroup(-1073403851)
            }
            composerImpl.r(false)
            // TradeResultScreens is called for every card regardless of the traits flags.
            TradeResultScreens.content(trade, composerImpl, 0)
            f0.h2_2.b(composerImpl, androidx.compose.foundation.layout.o_2.f(modifier, spacing))

            // Remembered state shared by the call actions and the animated content
            var rememberedState = composerImpl.rememberedValue()
            val empty = androidx.compose.runtime.Composer.Empty
            // Created on the first composition only; later passes return the same object, so its
            // value survives recomposition.
            if (rememberedState === empty) {
                rememberedState = h2_2.r(false)
                composerImpl.updateRememberedValue(rememberedState)
            }
            // This one MutableState goes to both tradeCall and the CardLambda content, so any
            // change to it made through one is seen by the other.
            val expandedState = rememberedState as MutableState

            val tradeId = trade.id.toString()
            val name = trade.name
            val uniqueName = trade.uniqueName
            val contactNumber = trade.contactNumber
            val canCall = traits.canCall
            val onAction = this.onAction
            val actionChanged = composerImpl.changed(onAction)
            var callAction = composerImpl.rememberedValue()
            if (actionChanged || callAction === empty) {
                callAction = CallLambda(6, onAction)
                composerImpl.updateRememberedValue(callAction)
            }
            val onCall = callAction as () -> Unit
            // onAction is checked a second time because each changed call compares against its own
            // slot, and the second wrapper needs its own check.
            val eventChanged = composerImpl.changed(onAction)
            var eventCallback = composerImpl.rememberedValue()
            if (eventChanged || eventCallback === empty) {
                eventCallback = CallbackLambda(15, onAction)
                composerImpl.updateRememberedValue(eventCallback)
            }
            // tradeId is trade.id as a string; canCall comes from traits, and the two remembered
            // wrappers of onAction are passed as the call and event callbacks.
            TradeCallKt.tradeCall(tradeId, name, uniqueName, contactNumber, canCall, expandedState, onCall, eventCallback as (Any?) -> Unit, composerImpl, 196608)

            // The content lambda captures trade, onReport, onEdit and the shared state and is
            // keyed by 1520044917 in composition.
            val expandedContent = o1.c_2.d(1520044917, CardLambda(trade, onReport, onEdit, expandedState, 13), composerImpl)
            // isVisible and the expanded content are handed over together with the column scope,
            // so visibility is decided there.
            androidx.compose.animation.h_2.b(columnScope, isVisible, null, null, null, null, expandedContent, composerImpl, 1572870, 30)
            composerImpl.r(true)
        } else {
            // Reached when the check at the top finds nothing to recompose; the existing group is
            // skipped in place.
            composerImpl.skipToGroupEnd()
        }
    }
}
