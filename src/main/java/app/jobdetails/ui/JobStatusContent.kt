/*
 * Renders one of three Compose bodies through a two-argument invoke that takes a composer and a
 * change-flag Int. The body is picked by an integer mode fixed at construction. The public
 * constructors differ only in parameter order or count, and each one pins a mode: details text
 * first with four arguments gives 0, onConfirm first gives 2, and a trailing Int gives 1. Modes 0
 * and 2 emit layout nodes by hand and read remembered slots in a fixed order. They wrap button
 * callbacks in DualActionRunner objects that are rebuilt only when their callbacks change, while
 * mode 1 forwards the four stored values to j3.v_2.c.
 */
package app.jobdetails.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingKt
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.material3.IconKt
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.TextKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.h2_2
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.j_2
import app.chat.ui2.ChatUiKt
import app.compose.util.StringResources
import app.dimens.Dimens
import app.guidance.GuidanceItems
import app.modifiers.ModifierUtils
import app.outline.ComposeOutlines
import app.requestreview.DualActionRunner
import app.ui.components2.ButtonsKt
import com.ralravan.consumer.R
import f0.f_2
import f0.t_2
import h3.w_2
import app.theme3.e_2
import u2.b_2
import androidx.compose.runtime.*
import androidx.compose.material3.a
import androidx.compose.runtime.T
import androidx.compose.runtime.U
import androidx.compose.runtime.r
import j3.a
import androidx.compose.material3.B
import androidx.compose.material3.m
import androidx.compose.material3.q

// mode 0: complete-job confirmation, mode 1: restarts the screen, mode 2: submitted-job guidance
class JobStatusContent private constructor(
    val mode: Int,
    val detailsText: String,
    val onConfirm: () -> Unit,
    val onDone: () -> Unit,
    val onCancel: () -> Unit
) : Function2<Any?, Any?, Any?> {

    /**
     * This overload is chosen when the first argument is a function rather than a String, and it
     * fixes mode 2. In that mode onConfirm is handed to a guidance row, not to a button.
     */
    constructor(
        onConfirm: () -> Unit,
        detailsText: String,
        onDone: () -> Unit,
        onCancel: () -> Unit
    ) : this(2, detailsText, onConfirm, onDone, onCancel)

    /**
     * Fixes mode 0. For example, JobStatusContent(text, confirm, done, cancel) builds the
     * confirmation layout, and confirm and done both go into the primary button's runner.
     */
    constructor(
        detailsText: String,
        onConfirm: () -> Unit,
        onDone: () -> Unit,
        onCancel: () -> Unit
    ) : this(0, detailsText, onConfirm, onDone, onCancel)

    // The extra parameter only tells this overload apart from the others
    constructor(
        detailsText: String,
        onConfirm: () -> Unit,
        onDone: () -> Unit,
        onCancel: () -> Unit,
        @Suppress("UNUSED_PARAMETER") overloadMarker: Int
    ) : this(1, detailsText, onConfirm, onDone, onCancel)

    /**
     * p1 must be the composer, and in modes 0 and 2 p2 must be the Int change flags, or the casts
     * throw ClassCastException. Every branch returns Unit.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        // Read once into locals shared by all branches; mode 1 reads onCancel from the field
        // again, which is a val and holds the same reference.
        val onCancel = this.onCancel
        val onDone = this.onDone
        when (mode) {
            0 -> {
                val composer = p1 as ComposerImpl
                val changed = p2 as Int
                // The second argument is true unless the low two bits of changed equal 2. So
                // changed = 2 or 6 gives false, while 0, 1 or 3 give true. When shouldRun is
                // false, the body is skipped with skipToGroupEnd.
                val shouldRun = composer.T(changed and 1, (changed and 3) != 2)
                // Read before any node is started; a null applier goes to the throwing branch, so
                // no node is created.
                val applier = composer.applier
                if (shouldRun) {
                    val modifier = Modifier
                    val verticalArrangement = Arrangement.Top
                    val horizontalAlignment = Alignment.Start
                    // Outer node uses the plain Modifier with Top arrangement and Start alignment.
                    // The same pair is reused for the padded inner node and the button node.
                    val measurePolicy = f0.q_2.a(verticalArrangement, horizontalAlignment, composer, 0)
                    val keyHash = composer.U.hashCode()
                    val localMap = composer.currentCompositionLocalMap
                    val materialized = j3.s_2.d0(composer, modifier)
                    val factory = j_2.b_6
                    // Checked only here; the two nested nodes below reuse the same factory without
                    // checking again.
                    if (applier == null) {
                        h2_2.m()
                        throw NullPointerException()
                    }
                    // When inserting, a fresh node is created from factory; on recomposition the
                    // existing node is reused, and the calls that follow run in both cases.
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    val setMeasurePolicy = j_2.f
                    h2_2.x(composer, setMeasurePolicy, measurePolicy)
                    val setLocalMap = j_2.e_4
                    h2_2.x(composer, setLocalMap, localMap)
                    val setKeyHash = j_2.g
                    // The key hash is reapplied only on insertion or when the remembered value
                    // differs, so an unchanged hash triggers no update on recomposition.
                    if (composer.inserting || composer.rememberedValue() != keyHash) {
                        ComposeOutlines.applyCompositeKeyHash(keyHash, composer, keyHash, setKeyHash)
                    }
                    val setModifier = j_2.d_4
                    h2_2.x(composer, setModifier, materialized)
                    val columnScope = t_2.a
                    // The inner node's modifier takes the Dimens horizontal padding and 0f for the
                    // other value.
                    val paddedModifier = PaddingKt.q(modifier, Dimens.horizontalPadding(composer), 0.0f, 2)
                    val innerMeasurePolicy = f0.q_2.a(verticalArrangement, horizontalAlignment, composer, 0)
                    val innerKeyHash = composer.U.hashCode()
                    val innerLocalMap = composer.currentCompositionLocalMap
                    val innerMaterialized = j3.s_2.d0(composer, paddedModifier)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    h2_2.x(composer, setMeasurePolicy, innerMeasurePolicy)
                    h2_2.x(composer, setLocalMap, innerLocalMap)
                    if (composer.inserting || composer.rememberedValue() != innerKeyHash) {
                        ComposeOutlines.applyCompositeKeyHash(innerKeyHash, composer, innerKeyHash, setKeyHash)
                    }
                    h2_2.x(composer, setModifier, innerMaterialized)
                    val iconModifier = columnScope.b(modifier, Alignment.CenterHorizontally)
                    val sizedIconModifier = SizeKt.o(iconModifier, 40f)
                    IconKt.a(b_2.a(R.drawable.complete_icon, 0, composer), "Close job icon", sizedIconModifier, 0L, composer, 48, 8)
                    // This 16f goes to the title, the subtitle and the spacer before the details
                    // card, so one edit changes all three.
                    val spacing = 16f
                    val title = ComposeOutlines.spacedStringResource(modifier, spacing, composer, R.string.complete_job_confirmation_title, composer)
                    val theme = MaterialTheme.a
                    val titleStyle = e_2.a(theme, composer).e
                    val textColor = MaterialTheme.a(composer).q
                    val center = w_2.e
                    // Title and subtitle share the same color and center alignment value; only the
                    // style field read from e_2.a differs.
                    TextKt.d(title, null, textColor, 0L, null, 0L, w_2(center), 0L, 0, false, 0, 0, titleStyle, composer, 0, 0, 130042)
                    val subtitle = ComposeOutlines.spacedStringResource(modifier, spacing, composer, R.string.complete_job_confirmation_subtitle, composer)
                    val subtitleStyle = e_2.a(theme, composer).u
                    TextKt.d(subtitle, null, MaterialTheme.a(composer).q, 0L, null, 0L, w_2(center), 0L, 0, false, 0, 0, subtitleStyle, composer, 0, 0,
                        130042)
                    f0.h2_2.b(composer, SizeKt.f(modifier, spacing))
                    // The details card stretches with value 1.0f and passes 12f into
                    // cardBackground, with the background color taken from the theme.
                    val detailsModifier = ModifierUtils.cardBackground(SizeKt.e(modifier, 1.0f), MaterialTheme.a(composer).B, 0.0f, 0L,
                        PaddingKt.a(12f), composer, 6)
                    val detailsStyle = e_2.a(theme, composer).m
                    val detailsAlign = w_2(center)
                    // The caller's detailsText is shown as given, with no string resource lookup.
                    TextKt.d(detailsText, detailsModifier, 0L, 0L, null, 0L, detailsAlign, 0L, 0, false, 0, 0, detailsStyle, composer, 0, 0, 130044)
                    // Mode 0 starts three reusable nodes and makes three r(true) calls. This first
                    // call sits after the details text and before the 24f spacer and the divider.
                    composer.r(true)
                    f0.h2_2.b(composer, SizeKt.f(modifier, 24f))
                    ChatUiKt.divider(0.0f, 0, 7, 0L, composer, null)
                    val horizontalPadding = Dimens.horizontalPadding(composer)
                    val verticalPadding = 4f
                    // Button node padding is the Dimens horizontal value plus 4f; that 4f is
                    // reused for the cancel label.
                    val buttonsModifier = PaddingKt.p(modifier, horizontalPadding, verticalPadding)
                    val buttonsMeasurePolicy = f0.q_2.a(verticalArrangement, horizontalAlignment, composer, 0)
                    val buttonsKeyHash = composer.U.hashCode()
                    val buttonsLocalMap = composer.currentCompositionLocalMap
                    val buttonsMaterialized = j3.s_2.d0(composer, buttonsModifier)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    h2_2.x(composer, setMeasurePolicy, buttonsMeasurePolicy)
                    h2_2.x(composer, setLocalMap, buttonsLocalMap)
                    if (composer.inserting || composer.rememberedValue() != buttonsKeyHash) {
                        ComposeOutlines.applyCompositeKeyHash(buttonsKeyHash, composer, buttonsKeyHash, setKeyHash)
                    }
                    h2_2.x(composer, setModifier, buttonsMaterialized)
                    val confirmText = StringResources.stringResource(composer, R.string.confirm_complete_job_btn)
                    val onConfirm = this.onConfirm
                    // `or` rather than `||` makes both changed calls run on every pass, so the
                    // slot reads stay in the same order. The runner is rebuilt only when a
                    // callback changes or the slot is still Composer.Empty.
                    val confirmChanged = composer.changed(onConfirm) or composer.changed(onDone)
                    var onConfirmClick = composer.rememberedValue()
                    if (confirmChanged || onConfirmClick === Composer.Empty) {
                        // For example, if only onDone changes between compositions, confirmChanged
                        // is true and a new DualActionRunner(3, onConfirm, onDone) replaces the
                        // remembered one. Otherwise the same object is handed back to the button.
                        onConfirmClick = DualActionRunner(3, onConfirm, onDone)
                        composer.updateRememberedValue(onConfirmClick)
                    }
                    @Suppress("UNCHECKED_CAST")
                    ButtonsKt.primaryButton(confirmText, null, false, false, null, null, onConfirmClick as () -> Unit, composer, 0, 62)
                    // Unlike the title and subtitle, the cancel label goes through
                    // spacedStringResource with 4f instead of 16f.
                    val cancelText = ComposeOutlines.spacedStringResource(modifier, verticalPadding, composer, R.string.common_cancel, composer)
                    val cancelChanged = composer.changed(onCancel) or composer.changed(onDone)
                    var onCancelClick = composer.rememberedValue()
                    if (cancelChanged || onCancelClick === Composer.Empty) {
                        // Same remember pattern as the confirm runner, but built with code 4 and
                        // onCancel in first position; onDone is tracked by both runners.
                        onCancelClick = DualActionRunner(4, onCancel, onDone)
                        composer.updateRememberedValue(onCancelClick)
                    }
                    @Suppress("UNCHECKED_CAST")
                    ButtonsKt.secondaryButton(cancelText, null, null, null, false, false, null, null, onCancelClick as () -> Unit, composer, 0, 510)
                    composer.r(true)
                    // These two calls bring the total to three, matching the three
                    // startReusableNode calls in this branch.
                    composer.r(true)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            1 -> {
                // This branch casts p1 to the Composer interface rather than ComposerImpl and
                // ignores p2. The result of h2_2.B(1) is passed as the last argument.
                val composer = p1 as Composer
                val flags = h2_2.B(1)
                j3.v_2.c(detailsText, onConfirm, onDone, this.onCancel, composer, flags)
                return Unit
            }
            else -> {
                val composer = p1 as ComposerImpl
                val changed = p2 as Int
                // Same flag test as mode 0: a changed value whose low two bits equal 2 sends
                // control to skipToGroupEnd.
                if (composer.T(changed and 1, (changed and 3) != 2)) {
                    // Mode 2 builds a single node. Its arrangement comes from f_2.g(24f) with
                    // CenterHorizontally, unlike mode 0's Top and Start pair.
                    val paddedModifier = PaddingKt.q(Modifier, Dimens.horizontalPadding(composer), 0.0f, 2)
                    val horizontalAlignment = Alignment.CenterHorizontally
                    val measurePolicy = f0.q_2.a(f_2.g(24f), horizontalAlignment, composer, 54)
                    val keyHash = composer.U.hashCode()
                    val localMap = composer.currentCompositionLocalMap
                    val materialized = j3.s_2.d0(composer, paddedModifier)
                    val factory = j_2.b_6
                    // Same applier guard as mode 0, placed before the only node in this branch.
                    if (composer.applier == null) {
                        h2_2.m()
                        throw NullPointerException()
                    }
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    h2_2.x(composer, j_2.f, measurePolicy)
                    h2_2.x(composer, j_2.e_4, localMap)
                    val setKeyHash = j_2.g
                    if (composer.inserting || composer.rememberedValue() != keyHash) {
                        ComposeOutlines.applyCompositeKeyHash(keyHash, composer, keyHash, setKeyHash)
                    }
                    h2_2.x(composer, j_2.d_4, materialized)
                    val header = StringResources.stringResource(composer, R.string.job_details_submitted_guidance_header)
                    val headerStyle = e_2.a(MaterialTheme.a, composer).e
                    val textColor = MaterialTheme.a(composer).q
                    val center = w_2.e
                    TextKt.d(header, null, textColor, 0L, null, 0L, w_2(center), 0L, 0, false, 0, 0, headerStyle, composer, 0, 0, 130042)
                    // Of the three guidance items, only the second passes true together with
                    // onConfirm. The first and third pass false and null, so in this mode
                    // onConfirm reaches the UI only through that row.
                    GuidanceItems.guidanceItem(u2.e_2.b(R.drawable.ic_chat, 6, composer),
                        StringResources.stringResource(composer, R.string.job_details_submitted_guidance_hold_tight), false, null, composer, 384,
                        8)
                    GuidanceItems.guidanceItem(u2.e_2.b(R.drawable.ic_smart_msg_notification, 6, composer),
                        StringResources.stringResource(composer, R.string.job_details_submitted_guidance_keep_updated), true, onConfirm, composer, 384,
                        0)
                    // The third row shows the caller's detailsText instead of a resource string.
                    GuidanceItems.guidanceItem(u2.e_2.b(R.drawable.ic_details, 6, composer), detailsText, false, null, composer, 384, 8)
                    val buttonText = StringResources.stringResource(composer, R.string.job_details_submitted_guidance_button_text)
                    // Runner code 7 takes onDone first and onCancel second, the reverse of the
                    // pairing order used by mode 0's cancel runner. Both callbacks are checked
                    // with changed before reuse.
                    val actionsChanged = composer.changed(onDone) or composer.changed(onCancel)
                    var onClick = composer.rememberedValue()
                    if (actionsChanged || onClick === Composer.Empty) {
                        onClick = DualActionRunner(7, onDone, onCancel)
                        composer.updateRememberedValue(onClick)
                    }
                    @Suppress("UNCHECKED_CAST")
                    ButtonsKt.primaryButton(buttonText, null, false, false, null, null, onClick as () -> Unit, composer, 0, 62)
                    // A single r(true) here, matching the one startReusableNode in this branch.
                    composer.r(true)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
        }
    }
}
