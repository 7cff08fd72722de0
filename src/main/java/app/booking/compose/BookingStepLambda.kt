/*
 * Renders one of several booking and review step cards as a Compose lambda, with the branch picked
 * by the kind value fixed at construction. The composer calls invoke with its changed flags. Kinds
 * 0, 2 and 4 emit their layout nodes inline, while kinds 1, 3, 5 and any other value pass onAction
 * and tradeName on to a card composable defined elsewhere. Each inline branch follows one pattern:
 * open a reusable layout node, push its measure policy, composition locals, key hash and modifier,
 * emit the children, then close the node. Button callbacks are kept in the composer's remembered
 * slot, so they survive recompositions until the values they capture change.
 */
package app.booking.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.RowScopeInstance
import androidx.compose.foundation.layout.columnMeasurePolicy
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.rowMeasurePolicy
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.Updater
import androidx.compose.runtime.invalidApplier
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.materializeModifier
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.unit.dp
import app.chat.compose3.ChatComposablesKt
import app.chat.compose3.TextFieldContent
import app.chat.ui2.UiHelpersKt
import app.compose.util.PaymentComponentsKt
import app.compose.util.StringResources
import app.jobcompletion.EventCallbackInvoker
import app.model2.ValueHelpers
import app.theme3.LocalShapes
import app.ui.components2.ButtonsKt
import com.ralravan.consumer.R
import com.ralravan.consumer.feature.searchhome.view.component.ActionInvoker
import androidx.compose.runtime.shouldExecute
import androidx.compose.runtime.compositeKeyHashCode

/**
 * Holds the branch selector and the two values that every branch captures. The private constructor
 * is reached only through the secondary constructors below, and each of them either fixes kind or
 * passes it through.
 */
class BookingStepLambda private constructor(
    val kind: Int,
    val onAction: Function1<Any?, Any?>,
    val tradeName: String
) : Function2<Composer, Int, Unit> {

    /**
     * Selects kind 1, the TradeActionCard branch. Putting the callback first keeps this overload's
     * signature distinct from the others.
     */
    constructor(onAction: Function1<Any?, Any?>, tradeName: String, variant: Int) :
        this(1, onAction, tradeName)

    /**
     * Selects kind 0, the inline secure-booking column.
     */
    constructor(tradeName: String, onAction: Function1<Any?, Any?>) :
        this(0, onAction, tradeName)

    /**
     * Passes kind through as given, so any value is accepted. Values outside 0 to 5 end in the
     * else branch of invoke.
     */
    constructor(tradeName: String, onAction: Function1<Any?, Any?>, kind: Int) :
        this(kind, onAction, tradeName)

    /**
     * Also passes kind through as given.
     */
    constructor(tradeName: String, onAction: Function1<Any?, Any?>, variant: Int, kind: Int) :
        this(kind, onAction, tradeName)

    /**
     * Called by the Compose runtime with the current composer and the changed bit flags. It
     * dispatches only on kind, which never changes after construction, so one instance always
     * renders the same branch.
     */
    override fun invoke(composer: Composer, changed: Int) {
        when (kind) {
            0 -> {
                val group = composer as ComposerImpl
                // The body runs only when shouldExecute allows it, given whether the low two bits
                // of changed differ from 2 and given bit 0 of changed. Otherwise skipToGroupEnd
                // leaves the nodes emitted last time untouched.
                if (group.shouldExecute(changed and 3 != 2, changed and 1)) {
                    // Column with title, description and secure booking button
                    val spacing = 16.dp
                    val fillMaxWidth = Modifier.fillMaxWidth(1.0f).padding(spacing)
                    val arrangement = Arrangement.spacedBy(spacing)
                    // Children are stacked vertically and start-aligned, 16 dp apart, inside the
                    // 16 dp padding set on the modifier above.
                    val measurePolicy = columnMeasurePolicy(arrangement, Alignment.Start, group, 6)
                    // Folds the 64-bit composite key hash into an Int the way Long.hashCode does,
                    // by XOR of its high and low halves. For example, a key of 0x1_0000_0002 gives
                    // 1 xor 2 = 3.
                    val length = java.lang.Long.hashCode(group.compositeKeyHashCode)
                    val groupLocalScope = group.currentCompositionLocalMap
                    // The modifier is resolved against the composer here, before the node exists,
                    // and is applied to the node after the other properties.
                    val boundaryMarker = materializeModifier(group, fillMaxWidth)
                    // invalidApplier throws, which stops composition if the composer's applier is
                    // not an Applier.
                    if (group.applier !is Applier<*>) {
                        invalidApplier()
                    }
                    // Must stay paired with the endNode at the end of this branch. Everything
                    // emitted between the two becomes a child of this column node.
                    group.startReusableNode()
                    // While inserting, a fresh node is constructed. On recomposition, the node
                    // already at this position is reused and only updated.
                    if (group.inserting) {
                        group.createNode(ComposeUiNode.Constructor)
                    } else {
                        group.useNode()
                    }
                    // Updater.set applies a value to the node only when inserting or when it
                    // differs from the value recorded in this slot. The key hash below spells out
                    // the same check by hand.
                    Updater<ComposeUiNode>(group).set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
                    Updater<ComposeUiNode>(group).set(groupLocalScope, ComposeUiNode.SetResolvedCompositionLocals)
                    val setKeyHash = ComposeUiNode.SetCompositeKeyHash
                    // The key hash is written only on first insertion or when it differs from the
                    // value remembered in this slot.
                    if (group.inserting || group.rememberedValue() != length) {
                        ValueHelpers.applyNodeUpdate(length, group, length, setKeyHash)
                    }
                    Updater<ComposeUiNode>(group).set(boundaryMarker, ComposeUiNode.SetModifier)
                    val title = StringResources.getString(group, R.string.trade_accepted_service_title)
                    // The title uses the theme's titleStyle and has no modifier, so it takes its
                    // natural width within the column.
                    Text(
                        title, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                        LocalShapes.typography(MaterialTheme, group).titleStyle,
                        group, 0, 0, 131070
                    )
                    val description = StringResources.getString(group, R.string.trade_accepted_service_description)
                    Text(
                        description, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                        LocalShapes.typography(MaterialTheme, group).bodyStyle,
                        group, 0, 0, 131070
                    )
                    val secureBookingCta = StringResources.getString(group, R.string.secure_booking_cta)
                    // The click handler captures both onAction and tradeName, so it is rebuilt
                    // when either changes. The non-short-circuit or makes sure both changed calls
                    // run, because each call advances the composer's slot position.
                    val needsUpdate = group.changed(onAction) or group.changed(tradeName)
                    var rememberedValue: Any? = group.rememberedValue()
                    // Composer.Empty marks a slot that was never written, which means this is the
                    // first composition. In that case, or after a change, a new ActionInvoker is
                    // stored. Otherwise the instance from the previous pass is reused, so
                    // PrimaryButton receives the same callback.
                    if (needsUpdate || rememberedValue === Composer.Empty) {
                        rememberedValue = ActionInvoker(onAction, tradeName, 2)
                        group.updateRememberedValue(rememberedValue)
                    }
                    @Suppress("UNCHECKED_CAST")
                    ButtonsKt.PrimaryButton(
                        secureBookingCta, null, false, false, null, rememberedValue as () -> Unit, group, 0, 30
                    )
                    // Closes the column node opened at the top of this branch.
                    group.endNode()
                } else {
                    group.skipToGroupEnd()
                }
            }
            1 -> {
                // Delegates to TradeActionCard. It passes updateChangedFlags(1) instead of the
                // incoming changed value, together with the composer and both captured values.
                UiHelpersKt.TradeActionCard(updateChangedFlags(1), composer, onAction, tradeName)
            }
            2 -> {
                val group = composer as ComposerImpl
                // Uses the same skip rule as kind 0.
                if (group.shouldExecute(changed and 3 != 2, changed and 1)) {
                    // Column with a row of review items, reminder text and review button
                    val fillMaxWidth = Modifier.fillMaxWidth(1.0f).padding(16.dp)
                    // The outer column is full width with 16 dp padding, and its children sit 20
                    // dp apart.
                    val arrangement = Arrangement.spacedBy(20.dp)
                    val columnPolicy = columnMeasurePolicy(arrangement, Alignment.Start, group, 6)
                    val length = java.lang.Long.hashCode(group.compositeKeyHashCode)
                    val groupLocalScope = group.currentCompositionLocalMap
                    val boundaryMarker = materializeModifier(group, fillMaxWidth)
                    if (group.applier !is Applier<*>) {
                        invalidApplier()
                    }
                    // Opens the first of two nested nodes. This one is the column, and it is
                    // closed by the final endNode of the branch.
                    group.startReusableNode()
                    if (group.inserting) {
                        group.createNode(ComposeUiNode.Constructor)
                    } else {
                        group.useNode()
                    }
                    // The property setters are held in locals because both the column and the
                    // inner row use them.
                    val setMeasurePolicy = ComposeUiNode.SetMeasurePolicy
                    Updater<ComposeUiNode>(group).set(columnPolicy, setMeasurePolicy)
                    val setLocals = ComposeUiNode.SetResolvedCompositionLocals
                    Updater<ComposeUiNode>(group).set(groupLocalScope, setLocals)
                    val setKeyHash = ComposeUiNode.SetCompositeKeyHash
                    if (group.inserting || group.rememberedValue() != length) {
                        ValueHelpers.applyNodeUpdate(length, group, length, setKeyHash)
                    }
                    val setModifier = ComposeUiNode.SetModifier
                    Updater<ComposeUiNode>(group).set(boundaryMarker, setModifier)
                    val rowModifier = Modifier.fillMaxWidth(1.0f)
                    // The inner row spans the column's width and centres its children vertically,
                    // 4 dp apart.
                    val rowPolicy = rowMeasurePolicy(Arrangement.spacedBy(4.dp), Alignment.CenterVertically, group, 54)
                    // The hash and locals are read again for the row node rather than reusing
                    // length and groupLocalScope, and the row node is written with these new
                    // values.
                    val length2 = java.lang.Long.hashCode(group.compositeKeyHashCode)
                    val groupLocalScope2 = group.currentCompositionLocalMap
                    val boundaryMarker2 = materializeModifier(group, rowModifier)
                    // Opens the row as a child of the column. The endNode right after the FlowRow
                    // closes it, before the text and button are emitted, so those two land in the
                    // column rather than in the row.
                    group.startReusableNode()
                    if (group.inserting) {
                        group.createNode(ComposeUiNode.Constructor)
                    } else {
                        group.useNode()
                    }
                    Updater<ComposeUiNode>(group).set(rowPolicy, setMeasurePolicy)
                    Updater<ComposeUiNode>(group).set(groupLocalScope2, setLocals)
                    if (group.inserting || group.rememberedValue() != length2) {
                        ValueHelpers.applyNodeUpdate(length2, group, length2, setKeyHash)
                    }
                    Updater<ComposeUiNode>(group).set(boundaryMarker2, setModifier)
                    val flowModifier = Modifier.fillMaxWidth(1.0f)
                    val verticalSpacing = Arrangement.spacedBy(2.dp)
                    val horizontalSpacing = Arrangement.spacedBy(8.dp)
                    // FlowRow wraps the items onto new lines when they exceed the row width. It
                    // keeps 8 dp between items on a line and 2 dp between lines.
                    FlowRow(
                        flowModifier, horizontalSpacing, verticalSpacing, null, 0, 0,
                        ReviewIcons.content, group, 1573302, 56
                    )
                    // Closes the row, so everything emitted after this goes into the outer column.
                    group.endNode()
                    val textModifier = Modifier.fillMaxWidth(1.0f)
                    // tradeName is passed as the only format argument for the reminder text.
                    val reminderBody = StringResources.getFormattedString(
                        R.string.review_requested_reminder_body, arrayOf<Any?>(tradeName), group
                    )
                    // Unlike the texts in kind 0, this text gets a full-width modifier.
                    Text(
                        reminderBody, textModifier, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                        LocalShapes.typography(MaterialTheme, group).bodyStyle,
                        group, 48, 0, 131068
                    )
                    val buttonModifier = Modifier.fillMaxWidth(1.0f)
                    val buttonText = StringResources.getString(group, R.string.review_requested_button)
                    // Only onAction is checked here, because the EventCallbackInvoker built below
                    // captures onAction alone. A change to tradeName by itself does not rebuild
                    // the callback.
                    val needsUpdate = group.changed(onAction)
                    var rememberedValue: Any? = group.rememberedValue()
                    // Follows the same caching rule as kind 0. On first composition or after
                    // onAction changes, a new invoker is stored; otherwise the previous one is
                    // reused.
                    if (needsUpdate || rememberedValue === Composer.Empty) {
                        rememberedValue = EventCallbackInvoker(12, onAction)
                        group.updateRememberedValue(rememberedValue)
                    }
                    @Suppress("UNCHECKED_CAST")
                    ButtonsKt.SecondaryButton(
                        buttonText, buttonModifier, false, false, null, null, rememberedValue as () -> Unit, group, 48, 60
                    )
                    // Closes the outer column opened by the first startReusableNode of this
                    // branch. Together with the row's endNode above, the two starts and two ends
                    // balance.
                    group.endNode()
                } else {
                    group.skipToGroupEnd()
                }
            }
            3 -> {
                // Delegates to ReviewReminderCard with the same argument pattern as kind 1.
                TextFieldContent.ReviewReminderCard(updateChangedFlags(1), composer, onAction, tradeName)
            }
            // Uses the same layout as kind 2, with three differences. The FlowRow is sized by row
            // weight instead of full width, the text is the review request body with no modifier,
            // and the invoker is built with 13 instead of 12.
            4 -> {
                val group = composer as ComposerImpl
                if (group.shouldExecute(changed and 3 != 2, changed and 1)) {
                    // Column with a weighted row of review items, request text and review button
                    val fillMaxWidth = Modifier.fillMaxWidth(1.0f).padding(16.dp)
                    val arrangement = Arrangement.spacedBy(20.dp)
                    val columnPolicy = columnMeasurePolicy(arrangement, Alignment.Start, group, 6)
                    val length = java.lang.Long.hashCode(group.compositeKeyHashCode)
                    val groupLocalScope = group.currentCompositionLocalMap
                    val boundaryMarker = materializeModifier(group, fillMaxWidth)
                    if (group.applier !is Applier<*>) {
                        invalidApplier()
                    }
                    group.startReusableNode()
                    if (group.inserting) {
                        group.createNode(ComposeUiNode.Constructor)
                    } else {
                        group.useNode()
                    }
                    val setMeasurePolicy = ComposeUiNode.SetMeasurePolicy
                    Updater<ComposeUiNode>(group).set(columnPolicy, setMeasurePolicy)
                    val setLocals = ComposeUiNode.SetResolvedCompositionLocals
                    Updater<ComposeUiNode>(group).set(groupLocalScope, setLocals)
                    val setKeyHash = ComposeUiNode.SetCompositeKeyHash
                    if (group.inserting || group.rememberedValue() != length) {
                        ValueHelpers.applyNodeUpdate(length, group, length, setKeyHash)
                    }
                    val setModifier = ComposeUiNode.SetModifier
                    Updater<ComposeUiNode>(group).set(boundaryMarker, setModifier)
                    val rowModifier = Modifier.fillMaxWidth(1.0f)
                    val rowPolicy = rowMeasurePolicy(Arrangement.spacedBy(4.dp), Alignment.CenterVertically, group, 54)
                    val length2 = java.lang.Long.hashCode(group.compositeKeyHashCode)
                    val groupLocalScope2 = group.currentCompositionLocalMap
                    val boundaryMarker2 = materializeModifier(group, rowModifier)
                    group.startReusableNode()
                    if (group.inserting) {
                        group.createNode(ComposeUiNode.Constructor)
                    } else {
                        group.useNode()
                    }
                    Updater<ComposeUiNode>(group).set(rowPolicy, setMeasurePolicy)
                    Updater<ComposeUiNode>(group).set(groupLocalScope2, setLocals)
                    if (group.inserting || group.rememberedValue() != length2) {
                        ValueHelpers.applyNodeUpdate(length2, group, length2, setKeyHash)
                    }
                    Updater<ComposeUiNode>(group).set(boundaryMarker2, setModifier)
                    // weight comes from RowScope, so it applies only because the FlowRow is a
                    // direct child of the row opened above. With fill set to true, the FlowRow
                    // gets all the width left after any unweighted siblings, which here is the
                    // full row.
                    val weightedModifier = with(RowScopeInstance) { Modifier.weight(1.0f, true) }
                    val verticalSpacing = Arrangement.spacedBy(2.dp)
                    val horizontalSpacing = Arrangement.spacedBy(8.dp)
                    FlowRow(
                        weightedModifier, horizontalSpacing, verticalSpacing, null, 0, 0,
                        ReviewRequestIcons.content, group, 1573296, 56
                    )
                    // Closes the row, so the following text and button go into the column.
                    group.endNode()
                    // tradeName is again the only format argument.
                    val requestBody = StringResources.getFormattedString(
                        R.string.review_requested_body, arrayOf<Any?>(tradeName), group
                    )
                    Text(
                        requestBody, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                        LocalShapes.typography(MaterialTheme, group).bodyStyle, group, 0, 0, 131070
                    )
                    val buttonModifier = Modifier.fillMaxWidth(1.0f)
                    val buttonText = StringResources.getString(group, R.string.review_requested_button)
                    // As in kind 2, only onAction keys the cached callback.
                    val needsUpdate = group.changed(onAction)
                    var rememberedValue: Any? = group.rememberedValue()
                    if (needsUpdate || rememberedValue === Composer.Empty) {
                        rememberedValue = EventCallbackInvoker(13, onAction)
                        group.updateRememberedValue(rememberedValue)
                    }
                    @Suppress("UNCHECKED_CAST")
                    ButtonsKt.SecondaryButton(
                        buttonText, buttonModifier, false, false, null, null, rememberedValue as () -> Unit, group, 48, 60
                    )
                    // Closes the outer column, balancing the first of the two startReusableNode
                    // calls.
                    group.endNode()
                } else {
                    group.skipToGroupEnd()
                }
            }
            5 -> {
                // Delegates to ReviewRequestCard with the same argument pattern.
                ChatComposablesKt.ReviewRequestCard(updateChangedFlags(1), composer, onAction, tradeName)
            }
            else -> {
                // Any kind other than 0 to 5 lands here and is passed to TradeNameCard with the
                // same arguments as the other delegating branches.
                PaymentComponentsKt.TradeNameCard(updateChangedFlags(1), composer, onAction, tradeName)
            }
        }
    }
}
