/*
 * Composable content taking scope, composer and change flags, where the constructor used fixes
 * kind and which types payload and trade hold. Kind 0 renders one discount item from the payment
 * request details. Other kinds lay out a padded, full-width column holding a trade's header,
 * details and footer, followed by one selection button. Both branches skip their body when the
 * composer reports it may skip. The button's click action is remembered and rebuilt only when
 * onClick, the trade or the metadata instance changes.
 */
package app.payment.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.columnMeasurePolicy
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.materializeModifier
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.unit.dp
import app.assistant.EventMetadata
import app.assistant.TradeSelection
import app.compose.helpers.ComposerHelpers
import app.compose.util.PaymentComponentsKt
import app.payment.discount.PaymentDiscountKt
import app.ui.components2.ButtonsKt
import assistant.ui.ProviderSections
import assistant.ui.TradeSelectionAction
import com.ralravan.consumer.R
import com.ralravan.consumer.core.model.payment.PaymentDiscount
import com.ralravan.consumer.core.model.payment.PaymentRequestDetails
import androidx.compose.runtime.shouldExecute
import androidx.compose.runtime.compositeKeyHashCode

/**
 * Payment content lambda: kind 0 renders the payment item, any other kind renders the trade card.
 */
class PaymentContentLambda : Function3<Any?, Any?, Any?, Any?> {
    private val kind: Int
    /**
     * Holds PaymentRequestDetails for kind 0 and a TradeSelection.Trade for kind 1. The casts in
     * invoke rely on this pairing.
     */
    private val payload: Any
    private val selected: Boolean
    private val onClick: Function1<Any?, Any?>
    private val maxSelected: Boolean
    /**
     * Holds the label String for kind 0 and EventMetadata for kind 1.
     */
    private val trade: Any

    public constructor(
        details: PaymentRequestDetails,
        trade: String,
        selected: Boolean,
        maxSelected: Boolean,
        onClick: Function1<Any?, Any?>,
    ) {
        kind = 0
        payload = details
        this.trade = trade
        this.selected = selected
        this.maxSelected = maxSelected
        this.onClick = onClick
    }

    public constructor(
        tradeItem: TradeSelection.Trade,
        selected: Boolean,
        onClick: Function1<Any?, Any?>,
        trade: EventMetadata,
        maxSelected: Boolean,
    ) {
        kind = 1
        payload = tradeItem
        this.selected = selected
        this.onClick = onClick
        this.trade = trade
        this.maxSelected = maxSelected
    }

    override fun invoke(scope: Any?, composerArg: Any?, changed: Any?): Any? {
        when (kind) {
            0 -> {
                val details = payload as PaymentRequestDetails
                val text = trade as String
                val composer = composerArg as Composer
                val intValue = changed as Int
                // The expression (changed and 0x11) != 16 is false only when bit 4 is set and bit
                // 0 is clear. For example, 16 or 18 give false and 17 gives true. That boolean and
                // bit 0 decide through shouldExecute whether to emit or skip.
                val parametersChanged = (intValue and 0x11) != 16; val flags = intValue and 1
                if (composer.shouldExecute(parametersChanged, flags)) {
                    PaymentDiscountKt.PaymentDiscountItem(
                        nm0.f0_2.L(details.discounts) as PaymentDiscount, text, selected, maxSelected, onClick, composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
            }
            else -> {
                val tradeItem = payload as TradeSelection.Trade
                val metadata = trade as EventMetadata
                val composer = composerArg as Composer
                val intValue = changed as Int
                val parametersChanged = (intValue and 0x11) != 16; val flags = intValue and 1
                if (composer.shouldExecute(parametersChanged, flags)) {
                    val fullWidth = androidx.compose.foundation.layout.o_2.e(Modifier, 1.0f)
                    val padded = androidx.compose.foundation.layout.c_2.o(fullWidth, 16.dp)
                    // Column layout node holding the card sections and the selection button.
                    val measurePolicy = columnMeasurePolicy(Arrangement.spacedBy(12.dp), Alignment.Start, composer, 6)
                    // This hash is compared below against the remembered value, so the node's hash
                    // setter runs only on insert or when the hash differs.
                    val compositeKeyHash = composer.compositeKeyHashCode.hashCode()
                    val localMap = composer.currentCompositionLocalMap
                    val materialized = materializeModifier(composer, padded)
                    val factory = ComposeUiNode.Constructor
                    // A null applier throws before any node is started, so no group is left open.
                    if (composer.applier == null) {
                        androidx.compose.runtime.h2_2.m()
                        throw NullPointerException()
                    }
                    // This start must be paired with the endNode at the end of this branch. The
                    // setters below apply the measure policy, locals and modifier to whichever
                    // node is current.
                    composer.startReusableNode()
                    // While inserting, a new node is created from the constructor factory; on
                    // recomposition the existing node is reused.
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    androidx.compose.runtime.h2_2.x(composer, ComposeUiNode.SetMeasurePolicy, measurePolicy)
                    androidx.compose.runtime.h2_2.x(composer, ComposeUiNode.SetResolvedCompositionLocals, localMap)
                    val setCompositeKeyHash = ComposeUiNode.SetCompositeKeyHash
                    if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                        ComposerHelpers.updateCompositeKeyHash(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
                    }
                    androidx.compose.runtime.h2_2.x(composer, ComposeUiNode.SetModifier, materialized)
                    // The three sections are emitted in order inside the column, 12.dp apart,
                    // followed by the button.
                    ProviderSections.Header(tradeItem, composer, 0)
                    ProviderSections.Details(tradeItem, composer, 0)
                    ProviderSections.Footer(tradeItem, composer, 0)
                    // The two branches open replace groups with different keys, so slots from the
                    // selected layout are never reused for the unselected one.
                    if (selected) {
                        composer.startReplaceGroup(512406395)
                        val buttonModifier = androidx.compose.foundation.layout.o_2.e(Modifier, 1.0f)
                        val label = PaymentComponentsKt.stringResource(composer, R.string.assistant_trade_selected)
                        // The non-short-circuit or runs every check, keeping the same sequence of
                        // slot reads on each composition even when an early check is already true.
                        val invalid = composer.changed(onClick) or composer.changedInstance(tradeItem) or composer.changedInstance(metadata)
                        var action = composer.rememberedValue()
                        // Composer.Empty means nothing has been remembered yet, so the first
                        // composition always builds the action.
                        if (invalid || action === Composer.Empty) {
                            action = TradeSelectionAction(onClick, tradeItem, metadata, 2)
                            composer.updateRememberedValue(action)
                        }
                        ButtonsKt.PrimaryButton(label, buttonModifier, false, false, null, null, action as Function0<Unit>, composer, 48, 60)
                        composer.endReplaceGroup()
                    } else {
                        composer.startReplaceGroup(512831095)
                        val buttonModifier = androidx.compose.foundation.layout.o_2.e(Modifier, 1.0f)
                        val groupKey: Int
                        val labelRes: Int
                        // maxSelected picks both the label and its group key. When true, it gives
                        // the max label and a disabled button; when false, it gives the select
                        // label with the button enabled.
                        if (maxSelected) {
                            groupKey = 512949205
                            labelRes = R.string.assistant_trade_selected_max
                        } else {
                            groupKey = 513055163
                            labelRes = R.string.assistant_trade_select
                        }
                        // Reads the label inside its own replace group.
                        val label = ComposerHelpers.groupedStringResource(composer, groupKey, labelRes, composer, false)
                        val enabled = !maxSelected
                        val invalid = composer.changed(onClick) or composer.changedInstance(tradeItem) or composer.changedInstance(metadata)
                        var action = composer.rememberedValue()
                        if (invalid || action === Composer.Empty) {
                            // Built with selector 3 here, while the selected branch uses 2.
                            action = TradeSelectionAction(onClick, tradeItem, metadata, 3)
                            composer.updateRememberedValue(action)
                        }
                        ButtonsKt.SecondaryButton(label, buttonModifier, null, null, enabled, false, null, null, action as Function0<Unit>, composer, 48, 476)
                        composer.endReplaceGroup()
                    }
                    // Closes the node opened by startReusableNode. It must run on this path or the
                    // composer's group nesting stays unbalanced.
                    composer.endNode()
                } else {
                    // When skipping, the previously emitted item or column stays as it was.
                    composer.skipToGroupEnd()
                }
            }
        }
        return Unit
    }
}
