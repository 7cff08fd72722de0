package jobdetails

import belberio.CardCheckParams
import belberio.PaymentConfirmation
import belberio.UpfrontPaymentParams
import com.ralravan.consumer.core.model.JobDetails
import com.ralravan.consumer.core.model.job.ConfirmationPaymentType
import com.ralravan.consumer.core.model.payment.PaymentStatus
import com.ralravan.frontendanalytics.EntryPoint

/** The booking's confirmation was chosen in job details (addJobGraph's navigateToBrisaRo). */
data class BrisaRoSelected(val params: PaymentConfirmation) : JobDetailsEvent

/**
 * What a job booked through a bookable service still has to confirm on the job payment web page:
 * its card check until it is complete, or the payment its service takes upfront while the job's
 * payment request is unpaid; nothing for a job without a service.
 */
fun JobDetails.bookingConfirmation(): PaymentConfirmation? = when (val type = service?.confirmationPaymentType) {
    null -> null
    ConfirmationPaymentType.CARD_CHECK -> if (activeCardCheckComplete) null else CardCheckParams(EntryPoint.JobDetails, id)
    else -> upfrontPaymentRequests?.takeIf { it.paymentStatus != PaymentStatus.PAID }?.let { UpfrontPaymentParams(type, EntryPoint.JobDetails, id, it.paymentId) }
}
