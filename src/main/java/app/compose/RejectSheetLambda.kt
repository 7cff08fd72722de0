/*
 * Holds a set of captured values in generic fields and, when invoked with a composer, casts them
 * back and renders one of four pieces of UI. The constructor that was used fixes the variant and
 * decides which value goes into which field. Because the same field holds a different type in each
 * variant, invoke must cast each field exactly as that constructor filled it. A mismatch fails
 * with a ClassCastException. Variants 0, 1 and 3 hand everything to another composable. Variant 2
 * builds its column inline: a reason list made from the EvmeDexReason entries, followed by an
 * action area.
 */
package app.compose

import addressinput.AddressInputViewModel

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.o_2
import androidx.compose.material3.m_2
import androidx.compose.material3.pd_2
import androidx.compose.material3.s7_2
import androidx.compose.runtime.h2_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State

import androidx.compose.ui.Alignment
import app.flow2.JobDetailsNavigationAdapter

import app.function.l_2
import app.function.p_2

import com.ralravan.consumer.R
import com.ralravan.consumer.core.model.SelectedCategory
import com.ralravan.consumer.feature.profile.main.view.component.RejectActionsLambda
import com.ralravan.consumer.feature.evmedex.util.EvmeDexReason

import components.Components
import components.Texts

import f0.b1_2
import f0.t_2

import itemcontent.ItemContent
import itemstate.ItemState
import itemstyle.ItemStyle

import java.util.ArrayList

import app.collections2.x_2

import app.compat3.n_2

import reasonoptions.ReasonOption

import rejectactions.RejectStateAction

import androidx.compose.ui.Modifier
import androidx.compose.runtime.*
import androidx.compose.runtime.T
import androidx.compose.runtime.U
import androidx.compose.runtime.r

/**
 * Two-argument composable lambda; [variant] picks which content it renders.
 */
class RejectSheetLambda : p_2<Any?, Any?, Any?> {
    /**
     * Set to 0, 1, 2 or 3 by the constructors. In invoke, any value other than 0, 1 or 2 takes the
     * else branch, which is the variant 3 renderer.
     */
    @JvmField val variant: Int
    /**
     * A shared slot whose type depends on the variant: the view model in 0, the content in 1, the
     * text state in 2 and the item state in 3. The source, target, style and extra slots work the
     * same way.
     */
    @JvmField val model: Any?
    @JvmField val source: Any?
    @JvmField val target: Any?
    @JvmField val flag: Boolean
    /**
     * Holds the colors in variant 1, the first category action in 0, the other-state holder in 2
     * and the item style in 3.
     */
    @JvmField val style: Any?
    @JvmField val extra: Any?

    constructor(
        content: o1.b_2,
        onClick: Function0<Any?>,
        modifier: Modifier,
        enabled: Boolean,
        colors: s7_2,
        padding: b1_2,
        changed: Int
    ) {
        // The changed argument is not stored. When invoke runs variant 1, it passes its own fixed
        // value to m_2.a.
        variant = 1
        model = content
        source = onClick
        this.target = modifier
        flag = enabled
        style = colors
        this.extra = padding
    }

    /**
     * Used for the address input screen. Here target holds the listener, and style and extra hold
     * the two category actions.
     */
    constructor(
        viewModel: AddressInputViewModel,
        category: SelectedCategory,
        flag: Boolean,
        listener: l_2<Any?, Any?>,
        onFirstCategoryAction: n_2,
        onSecondCategoryAction: n_2,
        changed: Int
    ) {
        variant = 0
        model = viewModel
        source = category
        this.flag = flag
        this.target = listener
        style = onFirstCategoryAction
        this.extra = onSecondCategoryAction
    }

    /**
     * Used for a single item. In this variant source holds the click callback and target holds the
     * change callback, which is the reverse of the order the parameters are declared in.
     */
    constructor(
        itemState: ItemState,
        flag: Boolean,
        onClick: Function0<Any?>,
        itemStyle: ItemStyle,
        onChange: l_2<Any?, Any?>,
        layoutState: JobDetailsNavigationAdapter,
        changed: Int
    ) {
        variant = 3
        model = itemState
        this.flag = flag
        source = onClick
        style = itemStyle
        this.target = onChange
        this.extra = layoutState
    }

    /**
     * Used for the reject sheet. This constructor takes no changed value; invoke reads the changed
     * bits from p2 on each call.
     */
    constructor(
        submitting: Boolean,
        textState: MutableState,
        reasonState: MutableState,
        onDismiss: l_2<Any?, Any?>,
        otherState: MutableState,
        sheetState: State
    ) {
        variant = 2
        flag = submitting
        model = textState
        source = reasonState
        this.target = onDismiss
        style = otherState
        this.extra = sheetState
    }

    /**
     * In every branch p1 must be the Composer. Only variant 2 reads p2, and it must be an Int
     * holding the changed bits. Every branch returns Unit.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (variant) {
            0 -> {
                val viewModel = model as AddressInputViewModel
                val category = source as SelectedCategory
                val listener = target as l_2<Any?, Any?>
                val onFirstCategoryAction = style as n_2
                val onSecondCategoryAction = extra as n_2
                val composer = p1 as Composer
                AddressInputScreens.addressInputScreen(
                    viewModel, category, flag, listener, onFirstCategoryAction, onSecondCategoryAction,
                    composer, h2_2.B(1)
                )
                return Unit
            }
            1 -> {
                val content = model as o1.b_2
                val onClick = source as Function0<Any?>
                val modifier = target as Modifier
                val colors = style as s7_2
                val padding = extra as b1_2
                val composer = p1 as Composer
                m_2.a(content, onClick, modifier, flag, colors, padding, composer, h2_2.B(7))
                return Unit
            }
            2 -> {
                val textState = model as MutableState
                val reasonState = source as MutableState
                val onDismiss = target as l_2<Any?, Any?>
                val otherState = style as MutableState
                val sheetState = extra as State
                val composer = p1 as Composer
                val changed = p2 as Int
                val composerImpl = composer as androidx.compose.runtime.Composer
                // When the changed bits are exactly 2, the second argument is false; when they are
                // 0 or 3, it is true. If the call returns false, the else branch skips the whole
                // group.
                if (composerImpl.T(changed and 1, (changed and 3) != 2)) {
                    val companionModifier = Modifier
                    val columnModifier = androidx.compose.animation.i_2.a(f0.h2_2.g(o_2.d(companionModifier, 1.0f)))
                    val measurePolicy = f0.q_2.a(Arrangement.Top, Alignment.Start, composerImpl, 0)
                    val compositeKeyHash = java.lang.Long.hashCode(composerImpl.U)
                    val localMap = composerImpl.currentCompositionLocalMap
                    val materialized = j3.s_2.d0(composerImpl, columnModifier)
                    val constructor = androidx.compose.ui.node.j_2.b_6
                    // With no applier, this throws before any node is started, so no node is ever
                    // left half-opened.
                    if (composerImpl.applier == null) {
                        h2_2.m()
                        throw NullPointerException()
                    }
                    // On the first composition a new layout node is created. On later passes the
                    // existing node is reused, and only the properties set below are updated.
                    composerImpl.startReusableNode()
                    if (composerImpl.inserting) {
                        composerImpl.createNode(constructor)
                    } else {
                        composerImpl.useNode()
                    }
                    h2_2.x(composerImpl, androidx.compose.ui.node.j_2.f, measurePolicy)
                    h2_2.x(composerImpl, androidx.compose.ui.node.j_2.e_4, localMap)
                    val setCompositeKeyHash = androidx.compose.ui.node.j_2.g
                    // The key hash is written on first insertion. After that it is written again
                    // only when the remembered value no longer matches the current hash.
                    if (composerImpl.inserting || composerImpl.rememberedValue() != compositeKeyHash) {
                        wd.k_2.z(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
                    }
                    h2_2.x(composerImpl, androidx.compose.ui.node.j_2.d_4, materialized)
                    val listModifier = androidx.compose.animation.i_2.a(t_2.a.c(o_2.e(companionModifier, 1.0f), true))
                    composerImpl.startReplaceGroup(1387868491)
                    val entries = EvmeDexReason.entries
                    val options = ArrayList<ReasonOption>(x_2.n(entries, 10))
                    // This builds one option per EvmeDexReason entry, in declaration
                    // order. Each label is resolved through Texts.resolve on every pass.
                    for (reason in entries) {
                        // Each option carries the enum value, its resolved label and whether
                        // custom text input is allowed for that reason.
                        options.add(ReasonOption(reason, Texts.resolve(composerImpl, reason.label), reason.allowCustomInput))
                    }
                    composerImpl.r(false)
                    // reasonState must hold an EvmeDexReason or null. Null means no reason is
                    // picked, so selectedOption stays null.
                    val selectedReason = reasonState.value as EvmeDexReason?
                    val selectedOption: ReasonOption?
                    if (selectedReason == null) {
                        // The null case and the non-null case use different group keys, so
                        // switching between them replaces the group instead of reusing its slots.
                        composerImpl.startReplaceGroup(74846454)
                        composerImpl.r(false)
                        selectedOption = null
                    } else {
                        composerImpl.startReplaceGroup(74846455)
                        // A fresh ReasonOption is built from the same three fields as the matching
                        // list entry. It is not taken from the options list.
                        selectedOption = ReasonOption(
                            selectedReason,
                            Texts.resolve(composerImpl, selectedReason.label),
                            selectedReason.allowCustomInput
                        )
                        composerImpl.r(false)
                    }
                    val submitting = flag
                    // While the sheet is submitting, the reason selection is shown disabled.
                    val enabled = !submitting
                    // textState must hold a non-null String. A null value throws at this cast.
                    val text = textState.value as String
                    var onReasonSelected = composerImpl.rememberedValue()
                    val empty = androidx.compose.runtime.Composer.Empty
                    // This is built only when O() returns Composer.Empty. It keeps the reasonState captured
                    // on that first pass.
                    if (onReasonSelected === empty) {
                        onReasonSelected = RejectStateAction(20, reasonState)
                        composerImpl.updateRememberedValue(onReasonSelected)
                    }
                    // Unlike onReasonSelected, this callback is built again whenever a different
                    // textState instance is passed in.
                    val textChanged = composerImpl.changed(textState)
                    var onTextChanged = composerImpl.rememberedValue()
                    if (textChanged || onTextChanged === empty) {
                        onTextChanged = RejectStateAction(19, textState)
                        composerImpl.updateRememberedValue(onTextChanged)
                    }
                    // The same body string resource is passed for both of the last two resource
                    // parameters.
                    Components.reasonSelection(
                        listModifier,
                        options,
                        R.string.recommended_job_rejection_title,
                        R.string.recommended_job_rejection_body,
                        R.string.recommended_job_rejection_body,
                        selectedOption,
                        enabled,
                        text,
                        onReasonSelected as l_2<Any?, Any?>,
                        onTextChanged as l_2<Any?, Any?>,
                        composerImpl,
                        805502976
                    )
                    // The trailing content wraps a RejectActionsLambda that is created anew on
                    // each pass. It captures the submitting flag, onDismiss and the three state
                    // holders.
                    pd_2.a(
                        null, null, 0L, 0L, 0.0f, 0.0f, null,
                        o1.c_2.d(
                            1085965749,
                            RejectActionsLambda(submitting, onDismiss, reasonState, otherState, sheetState),
                            composerImpl
                        ),
                        composerImpl, 12582912, 127
                    )
                    composerImpl.r(true)
                } else {
                    // Reached when the changed check above returns false. Nothing inside the group
                    // is emitted.
                    composerImpl.skipToGroupEnd()
                }
                return Unit
            }
            else -> {
                // This branch handles variant 3, and also any variant value outside 0 to 2.
                val itemState = model as ItemState
                val onClick = source as Function0<Any?>
                val itemStyle = style as ItemStyle
                val onChange = target as l_2<Any?, Any?>
                val layoutState = extra as JobDetailsNavigationAdapter
                val composer = p1 as Composer
                ItemContent.item(itemState, flag, onClick, itemStyle, onChange, layoutState, composer, h2_2.B(1))
                return Unit
            }
        }
    }
}
