/*
 * Renders the booking confirmation step as a Compose lambda. Kind 0 draws a column with a title, a
 * description chosen by payment message type and a confirm button, while any other kind forwards
 * to ConfirmBookingCard. The inline path opens one reusable layout node, applies its measure
 * policy, composition locals, key hash and modifier, emits the three children and then closes the
 * node. The button's callback is cached in the composer's remembered slot and is rebuilt only when
 * onConfirm or the payment message instance changes.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.ui.ExperimentalComposeUiApi::class)

package app.booking.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.columnMeasurePolicy
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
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
import appointment.ui.ConfirmBookingCallback as DispatchingCallback
import app.booking.payment.ConfirmBookingComposables
import chat.smartmessage.ServiceHoldFullPaymentRequestMessage
import chat.smartmessage.ServiceUpfrontPaymentAndHoldRequestMessage
import chat.smartmessage.ServiceUpfrontPaymentRequestMessage
import chat.smartmessage.BookableServicePaymentRequestMessage as SmartMessageType2
import app.compose.util.StringResources
import app.model2.applyNodeUpdate
import app.theme3.LocalShapes
import app.theme3.bodyStyle
import app.theme3.titleStyle
import app.theme3.typography
import app.ui.components2.Buttons as ButtonsKt
import com.ralravan.consumer.R
import androidx.compose.runtime.shouldExecute
import androidx.compose.runtime.compositeKeyHashCode

/**
 * kind is fixed by the secondary constructors: the two-argument one gives 0, and the
 * three-argument one gives 1.
 */
class ConfirmBookingLambda private constructor(
    val kind: Int,
    val paymentType: SmartMessageType2,
    val onConfirm: Function1<Nothing?, Unit>
) : Function2<Composer, Int, Unit> {

    constructor(paymentType: SmartMessageType2, onConfirm: Function1<Nothing?, Unit>) :
        this(0, paymentType, onConfirm)

    constructor(paymentType: SmartMessageType2, onConfirm: Function1<Nothing?, Unit>, variant: Int) :
        this(1, paymentType, onConfirm)

    override fun invoke(composer: Composer, changed: Int) {
        // Any non-zero kind delegates to ConfirmBookingCard, passing updateChangedFlags(1) in
        // place of the incoming flags.
        if (kind != 0) {
            ConfirmBookingComposables.ConfirmBookingCard(paymentType, onConfirm, composer, updateChangedFlags(1))
        } else {
            val composer2 = composer as ComposerImpl
            // Runs the body only when shouldExecute allows it, given the low two bits and bit 0 of
            // changed. Otherwise the previously emitted column is left as it is.
            if (composer2.shouldExecute(changed and 3 != 2, changed and 1)) {
                // Column with title, payment description and confirm button
                val spacing = 16.dp
                val modifier = Modifier.fillMaxWidth(1.0f).padding(spacing)
                val spacedBy = Arrangement.spacedBy(spacing)
                val measurePolicy = columnMeasurePolicy(spacedBy, Alignment.Start, composer2, 6)
                // Long.hashCode folds the 64-bit key into an Int by XOR of its two halves. For
                // example, 0x2_0000_0005 gives 2 xor 5 = 7.
                val compoundKeyHash = java.lang.Long.hashCode(composer2.compositeKeyHashCode)
                val compositionLocalScope = composer2.currentCompositionLocalMap
                val content = materializeModifier(composer2, modifier)
                if (composer2.applier !is Applier<*>) {
                    invalidApplier()
                }
                // Must stay paired with the endNode at the end of this branch, so that the title,
                // description and button become the column's children.
                composer2.startReusableNode()
                if (composer2.inserting) {
                    composer2.createNode(ComposeUiNode.Constructor)
                } else {
                    composer2.useNode()
                }
                Updater<ComposeUiNode>(composer2).set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
                Updater<ComposeUiNode>(composer2).set(compositionLocalScope, ComposeUiNode.SetResolvedCompositionLocals)
                // The key hash is written only for a new node or when it differs from the value
                // remembered here.
                if (composer2.inserting || composer2.rememberedValue() != compoundKeyHash) {
                    applyNodeUpdate(compoundKeyHash, composer2, compoundKeyHash, ComposeUiNode.SetCompositeKeyHash)
                }
                Updater<ComposeUiNode>(composer2).set(content, ComposeUiNode.SetModifier)
                val text = StringResources.getString(composer2, R.string.confirm_booking_title)
                Text(
                    text, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                    LocalShapes.typography(MaterialTheme, composer2).titleStyle,
                    composer2, 0, 0, 131070
                )
                // Both upfront variants share one description, and hold-full gets its own. Any
                // other subtype of the payment message type throws NoWhenBranchMatchedException
                // during composition, so a new message type has to be handled here before it
                // reaches kind 0.
                val description = when (paymentType) {
                    is ServiceUpfrontPaymentRequestMessage,
                    is ServiceUpfrontPaymentAndHoldRequestMessage -> StringResources.getString(
                        composer2, R.string.upfront_payment_request_description
                    )
                    is ServiceHoldFullPaymentRequestMessage -> StringResources.getString(
                        composer2, R.string.hold_full_request_description
                    )
                    else -> throw NoWhenBranchMatchedException()
                }
                Text(
                    description, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                    LocalShapes.typography(MaterialTheme, composer2).bodyStyle,
                    composer2, 0, 0, 131070
                )
                val buttonText = StringResources.getString(composer2, R.string.confirm_booking_cta)
                // changed compares onConfirm with equals, while changedInstance compares
                // paymentType by identity. The non-short-circuit or makes sure both slot reads
                // happen on every pass.
                val invalid = composer2.changed(onConfirm) or composer2.changedInstance(paymentType)
                var lambda = composer2.rememberedValue()
                // On first composition (Composer.Empty), or after either value changes, a new
                // DispatchingCallback capturing onConfirm and paymentType is stored. Otherwise the
                // earlier callback is handed to the button again.
                if (invalid || lambda === Composer.Empty) {
                    lambda = DispatchingCallback(4, onConfirm, paymentType)
                    composer2.updateRememberedValue(lambda)
                }
                @Suppress("UNCHECKED_CAST")
                ButtonsKt.PrimaryButton(buttonText, null, false, false, null, lambda as () -> Unit, composer2, 0, 30)
                // Closes the column node opened above.
                composer2.endNode()
            } else {
                composer2.skipToGroupEnd()
            }
        }
    }
}
