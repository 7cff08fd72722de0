/*
 * Holds three composable lambdas in one class, chosen by variant and fed through two untyped
 * slots, content and payload. Each public constructor fixes the variant and which argument goes
 * into which slot, and invoke casts the slots back to those same types, so a mismatch fails with a
 * ClassCastException. Variant 0 forwards to TradeSelectionBar.display. Variant 1 lays out a padded
 * column with a header showing the trade count, followed by a proceed button. Variant 2 lays out a
 * row padded by the inner padding and, depending on j70.b_2.F, calls xu.i_2.a before the trailing
 * content.
 */
package assistant.ui

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.g7_2
import androidx.compose.material3.p7_2
import androidx.compose.material3.xe_2
import androidx.compose.runtime.h2_2

import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import com.ralravan.consumer.R
import androidx.compose.runtime.*
import androidx.compose.material3.*
import androidx.compose.runtime.T
import androidx.compose.runtime.U
import androidx.compose.runtime.r

/**
 * variant is 0, 1 or any other value for the third branch, while tradeCount and
 * timelineModalHandler are shared by all three.
 */
class TradeSelectionContent private constructor(
    @JvmField val variant: Int,
    @JvmField val tradeCount: Int,
    @JvmField val timelineModalHandler: bn0.l_2,
    @JvmField val content: Any?,
    @JvmField val payload: Any?
) : Function3 {

    /**
     * Variant 0: onDismiss goes into content and addAnotherTradeGroupHandler into payload.
     */
    constructor(
        tradeCount: Int,
        onDismiss: bn0.a_2,
        timelineModalHandler: bn0.l_2,
        addAnotherTradeGroupHandler: bn0.l_2
    ) : this(0, tradeCount, timelineModalHandler, onDismiss, addAnotherTradeGroupHandler)

    /**
     * Variant 2: trailingContent goes into content and controller into payload.
     */
    constructor(
        tradeCount: Int,
        controller: z7.k0_2,
        timelineModalHandler: bn0.l_2,
        trailingContent: o1.b_2
    ) : this(2, tradeCount, timelineModalHandler, trailingContent, controller)

    /**
     * Variant 1: answer goes into content and selectedTradesIds into payload. Its argument order
     * differs from the other two constructors, with tradeCount last.
     */
    constructor(
        selectedTradesIds: Map<*, *>,
        timelineModalHandler: bn0.l_2,
        answer: ae.j_2,
        tradeCount: Int
    ) : this(1, tradeCount, timelineModalHandler, answer, selectedTradesIds)

    override fun invoke(receiver: Any?, composerArg: Any?, changedArg: Any?): Any? {
        val variant = this.variant
        val tradeCount = this.tradeCount
        val content = this.content
        val payload = this.payload
        when (variant) {
            0 -> {
                val onDismiss = content as bn0.a_2
                val addAnotherTradeGroupHandler = payload as bn0.l_2
                receiver as AnimatedVisibilityScope
                val composer = composerArg as androidx.compose.runtime.Composer
                changedArg as Int
                val runtimeMarker = androidx.compose.runtime.v_2.a
                // Forwards the stored fields unchanged and passes 0 in place of the incoming
                // changed argument.
                TradeSelectionBar.display(
                    this.tradeCount,
                    timelineModalHandler,
                    onDismiss,
                    addAnotherTradeGroupHandler,
                    composer,
                    0
                )
                return Unit
            }
            1 -> {
                val selectedTradesIds = payload as Map<*, *>
                val answer = content as ae.j_2
                receiver as ColumnScope
                val composer = composerArg as androidx.compose.runtime.Composer
                val changed = changedArg as Int
                // changed = 16 masks to 16 and makes shouldRecompose false; any other combination
                // of the 0x11 bits makes it true.
                val shouldRecompose = (changed and 0x11) != 16
                val forceFlag = changed and 1
                val composerImpl = composer as androidx.compose.runtime.Composer
                val execute = composerImpl.T(forceFlag, shouldRecompose)
                val applier = composerImpl.applier
                if (execute) {
                    val runtimeMarker = androidx.compose.runtime.v_2.a
                    val modifier = Modifier
                    val fillWidth = androidx.compose.foundation.layout.o_2.e(modifier, 1.0f)
                    val densityMarker = Dp
                    val padded = androidx.compose.foundation.layout.c_2.o(fillWidth, 16f)
                    // Children of the column are spaced by f0.f_2.g with 12f, and the header row
                    // below spaces its icon and text with 8f in the same way.
                    val columnArrangement = f0.f_2.g(12f)
                    val columnPolicy = f0.q_2.a(columnArrangement, Alignment.Start, composerImpl, 6)
                    val columnKeyHash = composerImpl.U.hashCode()
                    val columnLocals = composerImpl.currentCompositionLocalMap
                    val columnModifier = j3.s_2.d0(composerImpl, padded)
                    val nodeConstructor = androidx.compose.ui.node.j_2.b_6
                    if (applier == null) {
                        h2_2.m()
                    }
                    // Same node order as every other layout node here: start, create or reuse,
                    // then measure policy, locals, key hash and modifier. The composer expects
                    // that sequence to be identical on each pass.
                    composerImpl.startReusableNode()
                    if (composerImpl.inserting) {
                        composerImpl.createNode(nodeConstructor)
                    } else {
                        composerImpl.useNode()
                    }
                    val setMeasurePolicy = androidx.compose.ui.node.j_2.f
                    h2_2.x(composerImpl, setMeasurePolicy, columnPolicy)
                    val setLocals = androidx.compose.ui.node.j_2.e_4
                    h2_2.x(composerImpl, setLocals, columnLocals)
                    val setKeyHash = androidx.compose.ui.node.j_2.g
                    if (composerImpl.inserting || composerImpl.rememberedValue() != columnKeyHash) {
                        wd.k_2.z(columnKeyHash, composerImpl, columnKeyHash, setKeyHash)
                    }
                    val setModifier = androidx.compose.ui.node.j_2.d_4
                    h2_2.x(composerImpl, setModifier, columnModifier)
                    val columnScope = f0.t_2.a
                    // Header row: icon and selected trade count
                    val rowAlignment = Alignment.CenterVertically
                    val rowPolicy = f0.i1_2.a(f0.f_2.g(8f), rowAlignment, composerImpl, 54)
                    val rowKeyHash = composerImpl.U.hashCode()
                    val rowLocals = composerImpl.currentCompositionLocalMap
                    val rowModifier = j3.s_2.d0(composerImpl, modifier)
                    composerImpl.startReusableNode()
                    if (composerImpl.inserting) {
                        composerImpl.createNode(nodeConstructor)
                    } else {
                        composerImpl.useNode()
                    }
                    h2_2.x(composerImpl, setMeasurePolicy, rowPolicy)
                    h2_2.x(composerImpl, setLocals, rowLocals)
                    if (composerImpl.inserting || composerImpl.rememberedValue() != rowKeyHash) {
                        wd.k_2.z(rowKeyHash, composerImpl, rowKeyHash, setKeyHash)
                    }
                    h2_2.x(composerImpl, setModifier, rowModifier)
                    val rowScope = f0.m1_2.a
                    val icon = jf.BrandIcons.l
                    val iconTint = p7_2.a(composerImpl).a
                    g7_2.b(icon, null, androidx.compose.foundation.layout.o_2.o(modifier, 20f), iconTint, composerImpl, 432, 0)
                    // tradeCount is used twice, as the plural quantity and as the only format
                    // argument; for example, 3 picks the resource's form for 3 and also fills 3
                    // into the text.
                    val tradeText = tj0.j_2.F(
                        R.plurals.assistant_trades_selected,
                        tradeCount,
                        arrayOf<Any>(tradeCount),
                        composerImpl
                    )
                    val tradeTextStyle = p7_2.c(composerImpl).h
                    val tradeTextWeight = FontWeight.Medium
                    xe_2.d(
                        tradeText, null, p7_2.a(composerImpl).q, 0L, tradeTextWeight, 0L, null, 0L, 0, false, 0, 0,
                        tradeTextStyle, composerImpl, 1572864, 0, 131002
                    )
                    composerImpl.r(true)
                    // The message takes the values of selectedTradesIds, not the keys, and passes
                    // them through nm0.f0_2.R with ", " before filling them into the prefix
                    // string.
                    val message = tj0.j_2.O(
                        R.string.assistant_trade_selection_message_prefix,
                        arrayOf<Any>(nm0.f0_2.R(selectedTradesIds.values, ", ", null, null, null, 62)),
                        composerImpl
                    )
                    val proceedText = tj0.j_2.P(composerImpl, R.string.assistant_trade_selection_proceed_button)
                    val buttonModifier = androidx.compose.foundation.layout.o_2.e(modifier, 1.0f)
                    val handler = timelineModalHandler
                    // Uses or rather than ||, so every changed and changedInstance call runs and
                    // records its slot even after an earlier one is true. Short-circuiting would
                    // skip those calls and leave the slots out of step on the next composition.
                    val inputsChanged = composerImpl.changed(handler) or composerImpl.changedInstance(selectedTradesIds) or
                        composerImpl.changed(message) or composerImpl.changedInstance(answer)
                    // The sentinel Composer.Empty in the slot means no action is stored yet, as on first
                    // composition.
                    var onProceed = composerImpl.rememberedValue()
                    // Remembered click action, rebuilt when any captured input changes
                    if (inputsChanged || onProceed == androidx.compose.runtime.Composer.Empty) {
                        // ac0.q_2 captures the handler, map, message and answer plus 10.
                        // updateRememberedValue puts it into the same slot that rememberedValue
                        // just read, replacing the earlier action.
                        val action = ac0.q_2(handler, selectedTradesIds, message, answer, 10)
                        composerImpl.updateRememberedValue(action)
                        onProceed = action
                    }
                    // The remembered value is cast to bn0.a_2 here, so whatever ac0.q_2 produces
                    // must have that type.
                    ze.g_2.d(
                        proceedText, buttonModifier, false, false, null, null, onProceed as bn0.a_2,
                        composerImpl, 48, 60
                    )
                    composerImpl.r(true)
                } else {
                    composerImpl.skipToGroupEnd()
                }
                return Unit
            }
            else -> {
                // Any variant other than 0 and 1 lands here, which is the one built by the
                // controller constructor.
                val controller = payload as z7.k0_2
                val trailingContent = content as o1.b_2
                val innerPadding = receiver as f0.b1_2
                val composer = composerArg as androidx.compose.runtime.Composer
                var changed = changedArg as Int
                // When the caller left both padding bits at 0, they are filled from
                // composer.changed(innerPadding): 4 if it differs from the stored value, 2 if not.
                if ((changed and 6) == 0) {
                    changed = changed or if ((composer as androidx.compose.runtime.Composer).changed(innerPadding)) 4 else 2
                }
                // With padding unchanged (2), bit 16 set and bit 0 clear, changed is 18, which
                // masks to 18 and makes shouldRecompose false. A changed padding gives 20, which
                // masks to 16 and makes it true.
                val shouldRecompose = (changed and 0x13) != 18
                val forceFlag = changed and 1
                val composerImpl = composer as androidx.compose.runtime.Composer
                if (composerImpl.T(forceFlag, shouldRecompose)) {
                    val runtimeMarker = androidx.compose.runtime.v_2.a
                    val modifier = Modifier
                    // The modifier chain starts from cz.c_2.a with "Row" and false, then adds a
                    // full-width modifier and innerPadding.a() as the fourth value of c_2.s with
                    // mask 7.
                    val rowBase = cz.c_2.a(modifier, "Row", false)
                        .m(
                            androidx.compose.foundation.layout.c_2.s(
                                androidx.compose.foundation.layout.o_2.d(modifier, 1.0f),
                                0.0f, 0.0f, 0.0f, innerPadding.a(), 7
                            )
                        )
                    val rowArrangement = Arrangement.Start
                    val rowPolicy = f0.i1_2.a(rowArrangement, Alignment.Top, composerImpl, 0)
                    val rowKeyHash = composerImpl.U.hashCode()
                    val rowLocals = composerImpl.currentCompositionLocalMap
                    val rowModifier = j3.s_2.d0(composerImpl, rowBase)
                    val nodeConstructor = androidx.compose.ui.node.j_2.b_6
                    if (composerImpl.applier == null) {
                        h2_2.m()
                    }
                    composerImpl.startReusableNode()
                    if (composerImpl.inserting) {
                        composerImpl.createNode(nodeConstructor)
                    } else {
                        composerImpl.useNode()
                    }
                    h2_2.x(composerImpl, androidx.compose.ui.node.j_2.f, rowPolicy)
                    h2_2.x(composerImpl, androidx.compose.ui.node.j_2.e_4, rowLocals)
                    val setKeyHash = androidx.compose.ui.node.j_2.g
                    if (composerImpl.inserting || composerImpl.rememberedValue() != rowKeyHash) {
                        wd.k_2.z(rowKeyHash, composerImpl, rowKeyHash, setKeyHash)
                    }
                    h2_2.x(composerImpl, androidx.compose.ui.node.j_2.d_4, rowModifier)
                    val rowScope = f0.m1_2.a
                    // The two branches use distinct group keys, so when the value from j70.b_2.F
                    // switches between 0 and non-zero, the composer treats the empty group and the
                    // group that calls xu.i_2.a as different content.
                    val layoutMode = j70.b_2.F(composerImpl)
                    if (layoutMode == 0) {
                        composerImpl.startReplaceGroup(14954974)
                    } else {
                        composerImpl.startReplaceGroup(16384353)
                        xu.i_2.a(tradeCount, controller, timelineModalHandler, composerImpl, 0)
                    }
                    composerImpl.r(false)
                    // trailingContent is passed to p_2.x with 0 and true after the optional
                    // xu.i_2.a content, while still inside the same row node.
                    androidx.constraintlayout.motion.widget.p_2.x(0, trailingContent, composerImpl, true)
                } else {
                    composerImpl.skipToGroupEnd()
                }
                return Unit
            }
        }
    }
}
