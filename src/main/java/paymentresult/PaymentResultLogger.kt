/*
 * Picks and sends one analytics event for how the payment web page ended, based on the
 * PaymentConfirmation it was built with. For UpfrontPaymentParams, the paymentType chooses between
 * upfront, upfront-and-hold and hold-full events, carrying the entry point, job and payment ids.
 * For CardCheckParams, it is the card check event, which has no payment id. The success flag
 * passed to log decides between each pair's success and failure event, and only a non-null event
 * is handed to the AnalyticsManager.
 */
package paymentresult

import analytics.AnalyticsManager
import app.analytics.events.ActiveCardCheckFailureEvent
import app.analytics.events.ActiveCardCheckSuccessEvent
import app.analytics.events.AnalyticsEvent
import app.analytics.events.HoldFullPaymentFailureEvent
import app.analytics.events.HoldFullPaymentSuccessEvent
import app.analytics.events.UpfrontAndHoldPaymentFailureEvent
import app.analytics.events.UpfrontAndHoldPaymentSuccessEvent
import app.analytics.events.UpfrontPaymentFailureEvent
import app.analytics.events.UpfrontPaymentSuccessEvent
import belberio.CardCheckParams
import belberio.PaymentConfirmation
import belberio.UpfrontPaymentParams
import com.ralravan.consumer.core.model.job.ConfirmationPaymentType
import com.ralravan.frontendanalytics.ActiveCardCheckFailure
import com.ralravan.frontendanalytics.ActiveCardCheckSuccess
import com.ralravan.frontendanalytics.HoldFullPaymentFailure
import com.ralravan.frontendanalytics.HoldFullPaymentSuccess
import com.ralravan.frontendanalytics.UpfrontAndHoldPaymentFailure
import com.ralravan.frontendanalytics.UpfrontAndHoldPaymentSuccess
import com.ralravan.frontendanalytics.UpfrontPaymentFailure
import com.ralravan.frontendanalytics.UpfrontPaymentSuccess

/**
 * Logs the outcome of the job payment web page (BrisaRo) for its params: a success or a failure
 * event of the payment type (upfront, upfront and hold, hold full) or of the card check. The body
 * is the R8-merged logging block (`g1_2` kind 1, `enabled` = success) on the built
 * params; another payment type logs nothing.
 */
class PaymentResultLogger(
    val analyticsManager: AnalyticsManager,
    val params: PaymentConfirmation,
) {
    /**
     * Call once per page outcome. Each call builds a new event from params, so calling twice
     * tracks twice.
     */
    suspend fun log(success: Boolean) {
        // Null means this payment type has no event, and nothing is sent.
        val event: AnalyticsEvent? =
            if (success) {
                // The success branch mirrors the failure branch below case for case, so a new type
                // needs an entry in both.
                when (params) {
                    is UpfrontPaymentParams -> when (params.paymentType) {
                        // Each payment type maps to its own event class and matching extra params.
                        // For example, HOLD_FULL with success gives HoldFullPaymentSuccessEvent.
                        ConfirmationPaymentType.UPFRONT ->
                            UpfrontPaymentSuccessEvent(extraParams = UpfrontPaymentSuccess(params.entryPoint, params.jobId, params.paymentId))
                        ConfirmationPaymentType.HOLD_AND_CHARGE_UPFRONT ->
                            UpfrontAndHoldPaymentSuccessEvent(extraParams = UpfrontAndHoldPaymentSuccess(params.entryPoint, params.jobId, params.paymentId))
                        ConfirmationPaymentType.HOLD_FULL ->
                            HoldFullPaymentSuccessEvent(extraParams = HoldFullPaymentSuccess(params.entryPoint, params.jobId, params.paymentId))
                        else -> null
                    }
                    is CardCheckParams -> ActiveCardCheckSuccessEvent(extraParams = ActiveCardCheckSuccess(params.entryPoint, params.jobId))
                }
            } else {
                // The failure events take the same fields as the success events, so a failed
                // upfront payment still reports its paymentId.
                when (params) {
                    is UpfrontPaymentParams -> when (params.paymentType) {
                        ConfirmationPaymentType.UPFRONT ->
                            UpfrontPaymentFailureEvent(extraParams = UpfrontPaymentFailure(params.entryPoint, params.jobId, params.paymentId))
                        ConfirmationPaymentType.HOLD_AND_CHARGE_UPFRONT ->
                            UpfrontAndHoldPaymentFailureEvent(extraParams = UpfrontAndHoldPaymentFailure(params.entryPoint, params.jobId, params.paymentId))
                        ConfirmationPaymentType.HOLD_FULL ->
                            HoldFullPaymentFailureEvent(extraParams = HoldFullPaymentFailure(params.entryPoint, params.jobId, params.paymentId))
                        else -> null
                    }
                    is CardCheckParams -> ActiveCardCheckFailureEvent(extraParams = ActiveCardCheckFailure(params.entryPoint, params.jobId))
                }
            }
        // A ConfirmationPaymentType outside the three handled ones leaves the event null, so
        // nothing reaches analytics.
        if (event != null) {
            analyticsManager.trackEvent(event)
        }
    }
}
