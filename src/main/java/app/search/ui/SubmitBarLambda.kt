/*
 * Composable lambdas invoked with a Composer and an Int of change bits, with one class covering
 * four layouts chosen by kind. Kind 0 draws the add-trades submit button, kind 1 delegates to
 * DiscountContent.DiscountSection, and kind 2 to SummaryContent.SummarySection. Any other kind
 * draws a DraleRenPhase submit button above a skip button. The constructor decides how state and
 * extra must be typed: the SummaryModel one fixes kind 2, the PaymentDiscount one fixes kind 1,
 * and the last takes kind from its caller. Kinds 0 and else keep their click callbacks in
 * remembered slots and rebuild them only on reported changes.
 */
package app.search.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.o_2
import androidx.compose.runtime.h2_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.addtrades.ContentState
import app.ui.components2.Buttons
import app.clicks.FlagCallbackLambda
import app.discount.DiscountContent
import app.handlers.CallbackLambda
import app.solmeria.DraleRenPhase
import app.summary.SummaryModel
import app.summaryui.SummaryContent
import app.theme.Spacing
import app.ui.CommonUi
import com.ralravan.consumer.R
import com.ralravan.consumer.core.model.payment.PaymentDiscount
import androidx.compose.runtime.*
import androidx.compose.runtime.T
import androidx.compose.runtime.U
import androidx.compose.runtime.r

/**
 * Every field is set once in a constructor and read on each invoke, so changing any of them
 * requires a new instance.
 */
class SubmitBarLambda : (Any?, Any?) -> Any? {
    /**
     * Any value other than 0, 1 or 2 reaches the last branch of invoke.
     */
    val kind: Int
    /**
     * Cast per kind: ContentState for 0, PaymentDiscount for 1, SummaryModel for 2, and
     * DraleRenPhase otherwise.
     */
    val state: Any?
    val enabled: Boolean
    /**
     * In kinds 0 and else it is captured by FlagCallbackLambda and also keys the rebuild of that
     * callback.
     */
    val interactive: Boolean
    /**
     * Holds a State whose value is read as Boolean for kinds 0 and else, a String message for kind
     * 1, and a Map for kind 2.
     */
    val extra: Any?
    val onAction: (Any?) -> Any?

    constructor(
        state: SummaryModel,
        enabled: Boolean,
        interactive: Boolean,
        extra: Map<*, *>,
        onAction: (Any?) -> Any?,
        flags: Int,
    ) {
        // The flags parameter is not stored.
        kind = 2
        this.state = state
        this.enabled = enabled
        this.interactive = interactive
        this.extra = extra
        this.onAction = onAction
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (kind) {
            0 -> {
                val state = this.state as ContentState
                val enabledState = this.extra as State
                val composer = p1 as Composer
                val changed = p2 as Int
                // The second argument is false only when the low two bits of changed are exactly
                // 2.
                if (composer.T(changed and 1, (changed and 3) != 2)) {
                    val s0 = Modifier
                    val horizontalPadding = Spacing.screenPadding(composer)
                    val modifier = androidx.compose.foundation.layout.c_2.p(s0, horizontalPadding, 16f)
                    // The label receives the selected-trade count as its argument, for example 3
                    // when three trades are selected.
                    val text = CommonUi.formattedStringResource(
                        R.string.add_trades_submit_button,
                        arrayOf<Any?>(state.selectedTrades.size),
                        composer,
                    )
                    // The State value is read each time this runs, so the button follows its
                    // current value rather than one captured at construction.
                    val isEnabled = enabledState.getValue() as Boolean
                    // The click callback is rebuilt only when interactive or onAction is reported
                    // changed, or when the stored value is Composer.Empty. Otherwise the same instance is
                    // handed to PrimaryButton again.
                    val invalid = composer.changed(interactive) or composer.changed(onAction)
                    var onClick = composer.rememberedValue()
                    if (invalid || onClick === Composer.Empty) {
                        onClick = FlagCallbackLambda(interactive, onAction, 3)
                        composer.updateRememberedValue(onClick)
                    }
                    // The fourth argument is the enabled field, not isEnabled. When built by
                    // SubmitSection, that field holds isLoading.
                    Buttons.PrimaryButton(
                        text,
                        modifier,
                        isEnabled,
                        enabled,
                        null,
                        null,
                        onClick as () -> Any?,
                        composer,
                        0,
                        48,
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }

            1 -> {
                val discount = this.state as PaymentDiscount
                val message = this.extra as String
                val composer = p1 as Composer
                // p2 is ignored in kinds 1 and 2, and the nested call always receives h2_2.B(1)
                // rather than bits derived from the caller.
                val flags = h2_2.B(1)
                DiscountContent.DiscountSection(discount, message, enabled, interactive, onAction, composer, flags)
                return Unit
            }

            2 -> {
                val summary = this.state as SummaryModel
                // This kind is reached through the SummaryModel constructor, which types state and
                // extra to match these casts.
                val values = this.extra as Map<*, *>
                val composer = p1 as Composer
                val flags = h2_2.B(1)
                SummaryContent.SummarySection(summary, enabled, interactive, values, onAction, composer, flags)
                return Unit
            }

            else -> {
                val state = this.state as DraleRenPhase
                val enabledState = this.extra as State
                val composer = p1 as Composer
                val changed = p2 as Int
                // The same mask test as kind 0 is applied to this call's changed bits.
                if (composer.T(changed and 1, (changed and 3) != 2)) {
                    val s0 = Modifier
                    // Column layout holding the submit and skip buttons.
                    val measurePolicy = f0.q_2.a(Arrangement.Top, Alignment.Start, composer, 0)
                    // As in SubmitSection, the node is created when inserting and reused
                    // otherwise. The key hash is written only when inserting or when the
                    // remembered value differs from it.
                    val compositeKeyHash = composer.U.hashCode()
                    val localMap = composer.currentCompositionLocalMap
                    val materialized = j3.s_2.d0(composer, s0)
                    val nodeConstructor = androidx.compose.ui.node.j_2.b_6
                    if (composer.applier == null) {
                        h2_2.m()
                    }
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeConstructor)
                    } else {
                        composer.useNode()
                    }
                    h2_2.x(composer, androidx.compose.ui.node.j_2.f, measurePolicy)
                    h2_2.x(composer, androidx.compose.ui.node.j_2.e_4, localMap)
                    val setCompositeKeyHash = androidx.compose.ui.node.j_2.g
                    if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                        wd.k_2.z(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
                    }
                    h2_2.x(composer, androidx.compose.ui.node.j_2.d_4, materialized)
                    val horizontalPadding = Spacing.screenPadding(composer)
                    val verticalPadding = 8f
                    val submitModifier = androidx.compose.foundation.layout.c_2.p(s0, horizontalPadding, verticalPadding)
                    // The label is formatted with state.selectedTrades.size, so state must be a
                    // DraleRenPhase.
                    val text = CommonUi.formattedStringResource(
                        R.string.more_trades_submit_button,
                        arrayOf<Any?>(state.selectedTrades.size),
                        composer,
                    )
                    val isEnabled = enabledState.getValue() as Boolean
                    val invalid = composer.changed(interactive) or composer.changed(onAction)
                    var onClick = composer.rememberedValue()
                    if (invalid || onClick === Composer.Empty) {
                        // The rebuild rule is the same as in kind 0, but FlagCallbackLambda
                        // receives 7 instead of 3.
                        onClick = FlagCallbackLambda(interactive, onAction, 7)
                        composer.updateRememberedValue(onClick)
                    }
                    // The single enabled flag drives both buttons: it fills the primary button's
                    // fourth argument and is inverted for skip.
                    val loading = enabled
                    Buttons.PrimaryButton(
                        text,
                        submitModifier,
                        isEnabled,
                        loading,
                        null,
                        null,
                        onClick as () -> Any?,
                        composer,
                        0,
                        48,
                    )
                    // For example, enabled = true gives skipEnabled = false, so the skip button is
                    // off while loading is true.
                    val skipEnabled = !loading
                    val skipModifier = androidx.compose.foundation.layout.c_2.p(
                        o_2.e(s0, 1.0f),
                        Spacing.screenPadding(composer),
                        verticalPadding,
                    )
                    val skipText = CommonUi.stringResource(composer, R.string.btn_skip)
                    // The skip callback is keyed only on onAction, so a change in interactive does
                    // not rebuild it.
                    val skipChanged = composer.changed(onAction)
                    var onSkip = composer.rememberedValue()
                    if (skipChanged || onSkip === Composer.Empty) {
                        onSkip = CallbackLambda(11, onAction)
                        composer.updateRememberedValue(onSkip)
                    }
                    Buttons.SecondaryButton(
                        skipModifier,
                        skipText,
                        0L,
                        null,
                        skipEnabled,
                        onSkip as () -> Any?,
                        composer,
                        0,
                        12,
                    )
                    composer.r(true)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
        }
    }

    constructor(
        state: PaymentDiscount,
        extra: String,
        enabled: Boolean,
        interactive: Boolean,
        onAction: (Any?) -> Any?,
        flags: Int,
    ) {
        // kind is fixed at 1, flags is ignored, and extra carries the message passed to
        // DiscountSection.
        kind = 1
        this.state = state
        this.extra = extra
        this.enabled = enabled
        this.interactive = interactive
        this.onAction = onAction
    }

    constructor(
        state: Any?,
        enabled: Boolean,
        interactive: Boolean,
        onAction: (Any?) -> Any?,
        extra: State,
        kind: Int,
    ) {
        // Kind comes from the caller. Only 0 or a value outside 0 to 2 fits here, since both read
        // extra as State. State must be a ContentState for 0 and a DraleRenPhase otherwise.
        // Passing 1 or 2 fails the casts.
        this.kind = kind
        this.state = state
        this.enabled = enabled
        this.interactive = interactive
        this.onAction = onAction
        this.extra = extra
    }
}
