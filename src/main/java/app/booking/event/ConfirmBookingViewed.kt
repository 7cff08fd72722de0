/*
 * Same three fields as ConfirmBookingClicked, but a separate booking action type.
 */
package app.booking.event

import com.ralravan.consumer.core.model.job.ConfirmationPaymentType

data class ConfirmBookingViewed(
    val jobId: String,
    val paymentId: String,
    val confirmationType: ConfirmationPaymentType
) : BookingAction
