/*
 * Sends one frontend analytics event for a payment confirmation CTA in chat. The class is itself a
 * suspending function of a CoroutineScope, so a caller runs it by invoking the instance. Invoke
 * takes the analytics manager from the view model and picks an event from the pair of kind and
 * paymentType. Each event carries EntryPoint.Chat, jobId and roomId. Payment types outside the
 * three handled ones send nothing.
 */
package app.syledor

import com.ralravan.consumer.core.model.job.ConfirmationPaymentType
import com.ralravan.frontendanalytics.EntryPoint
import com.ralravan.frontendanalytics.HoldFullPaymentCtaClick
import com.ralravan.frontendanalytics.HoldFullPaymentCtaView
import com.ralravan.frontendanalytics.UpfrontAndHoldPaymentCtaClick
import com.ralravan.frontendanalytics.UpfrontAndHoldPaymentCtaView
import com.ralravan.frontendanalytics.UpfrontPaymentCtaClick
import com.ralravan.frontendanalytics.UpfrontPaymentCtaView
import kotlinx.coroutines.CoroutineScope
import app.analytics.events.HoldFullPaymentCtaClickEvent
import app.analytics.events.HoldFullPaymentCtaViewEvent
import app.analytics.events.UpfrontAndHoldPaymentCtaClickEvent
import app.analytics.events.UpfrontAndHoldPaymentCtaViewEvent
import app.analytics.events.UpfrontPaymentCtaClickEvent
import app.analytics.events.UpfrontPaymentCtaViewEvent

/**
 * Tracks the payment confirmation CTA shown in chat for [paymentType]:
 * view events when [kind] is 0, click events otherwise.
 */
class PaymentConfirmationCtaTracking(
    private val viewModel: ConversationViewModel,
    private val jobId: String,
    private val roomId: String,
    private val paymentType: ConfirmationPaymentType,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {

    /**
     * Example: kind 1 with HOLD_FULL falls through to the click branch and tracks
     * HoldFullPaymentCtaClickEvent; kind 0 with the same type tracks HoldFullPaymentCtaViewEvent.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        val analyticsManager = viewModel.analyticsManager
        // Only 0 selects the view branch, so 2, -1 or any other value counts as a click.
        when (kind) {
            0 -> when (paymentType) {
                // The payload arguments are positional: entry point, then jobId, then roomId;
                // swapping the two string ids would still compile.
                ConfirmationPaymentType.UPFRONT -> analyticsManager.track(
                    UpfrontPaymentCtaViewEvent(extraParams = UpfrontPaymentCtaView(EntryPoint.Chat, jobId, roomId))
                )
                // HOLD_AND_CHARGE_UPFRONT maps to the UpfrontAndHold event classes, not to the
                // HoldFull ones.
                ConfirmationPaymentType.HOLD_AND_CHARGE_UPFRONT -> analyticsManager.track(
                    UpfrontAndHoldPaymentCtaViewEvent(extraParams = UpfrontAndHoldPaymentCtaView(EntryPoint.Chat, jobId, roomId))
                )
                ConfirmationPaymentType.HOLD_FULL -> analyticsManager.track(
                    HoldFullPaymentCtaViewEvent(extraParams = HoldFullPaymentCtaView(EntryPoint.Chat, jobId, roomId))
                )
                else -> Unit
            }
            else -> when (paymentType) {
                // The click branch mirrors the view mapping type for type, so a new payment type
                // needs a case in both branches.
                ConfirmationPaymentType.UPFRONT -> analyticsManager.track(
                    UpfrontPaymentCtaClickEvent(extraParams = UpfrontPaymentCtaClick(EntryPoint.Chat, jobId, roomId))
                )
                ConfirmationPaymentType.HOLD_AND_CHARGE_UPFRONT -> analyticsManager.track(
                    UpfrontAndHoldPaymentCtaClickEvent(extraParams = UpfrontAndHoldPaymentCtaClick(EntryPoint.Chat, jobId, roomId))
                )
                ConfirmationPaymentType.HOLD_FULL -> analyticsManager.track(
                    HoldFullPaymentCtaClickEvent(extraParams = HoldFullPaymentCtaClick(EntryPoint.Chat, jobId, roomId))
                )
                else -> Unit
            }
        }
    }
}
