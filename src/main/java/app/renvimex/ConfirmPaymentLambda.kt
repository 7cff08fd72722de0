/*
 * Sends an analytics event for the payment call-to-action that a confirm-booking step shows. The
 * class is built with a booking step, an analytics manager and a job id, and each suspend
 * invocation tracks at most one event. A payment step picks its event by payment type, and a
 * card-check step always sends a secure-booking event. Every event uses the job-details entry
 * point and the same job id.
 */
package app.renvimex

import analytics.AnalyticsManager
import com.ralravan.consumer.core.model.job.ConfirmationPaymentType
import com.ralravan.frontendanalytics.EntryPoint
import com.ralravan.frontendanalytics.HoldFullPaymentCtaView
import com.ralravan.frontendanalytics.SecureBookingCtaView
import com.ralravan.frontendanalytics.UpfrontAndHoldPaymentCtaView
import com.ralravan.frontendanalytics.UpfrontPaymentCtaView
import app.config2.Defaults
import app.analytics.events.HoldFullPaymentCtaViewEvent
import app.analytics.events.SecureBookingCtaViewEvent
import app.analytics.events.UpfrontAndHoldPaymentCtaViewEvent
import app.analytics.events.UpfrontPaymentCtaViewEvent
import app.booking.tracker.BookingStep

class ConfirmPaymentLambda(
  private val state: BookingStep,
  private val client: AnalyticsManager,
  private val jobId: String,
) {
  /**
   * If state holds any other kind of step, the cast throws ClassCastException before anything is
   * tracked.
   */
  suspend operator fun invoke() {
    // The captured step is always a confirm-booking step here.
    when (val step = state as BookingStep.BookedStep.ConfirmBookingStep) {
      is BookingStep.BookedStep.ConfirmBookingStep.ConfirmBookingPaymentStep -> {
        // This value becomes actionRequestState in each of the three payment views below.
        val disputeState = step.disputeState
        // Only UPFRONT, HOLD_AND_CHARGE_UPFRONT and HOLD_FULL produce an event, and each maps to
        // its own view type.
        when (step.paymentType) {
          ConfirmationPaymentType.UPFRONT -> {
            val entryPoint = EntryPoint.JobDetails
            client.track(
              UpfrontPaymentCtaViewEvent(
                view = UpfrontPaymentCtaView(
                  entryPoint = entryPoint,
                  jobId = jobId,
                  actionRequestState = disputeState,
                ),
              ),
            )
          }
          ConfirmationPaymentType.HOLD_AND_CHARGE_UPFRONT -> {
            val entryPoint = EntryPoint.JobDetails
            client.track(
              UpfrontAndHoldPaymentCtaViewEvent(
                view = UpfrontAndHoldPaymentCtaView(
                  entryPoint = entryPoint,
                  jobId = jobId,
                  actionRequestState = disputeState,
                ),
              ),
            )
          }
          ConfirmationPaymentType.HOLD_FULL -> {
            val entryPoint = EntryPoint.JobDetails
            client.track(
              HoldFullPaymentCtaViewEvent(
                view = HoldFullPaymentCtaView(
                  entryPoint = entryPoint,
                  jobId = jobId,
                  actionRequestState = disputeState,
                ),
              ),
            )
          }
          else -> {
            // Any other payment type ends here and tracks nothing.
            Defaults.noOp
          }
        }
      }
      is BookingStep.BookedStep.ConfirmBookingStep.ConfirmBookingCardCheckStep -> {
        // Unlike the payment views, the card-check view takes no dispute state.
        val entryPoint = EntryPoint.JobDetails
        client.track(
          SecureBookingCtaViewEvent(
            view = SecureBookingCtaView(
              entryPoint = entryPoint,
              jobId = jobId,
            ),
          ),
        )
      }
    }
  }

}
