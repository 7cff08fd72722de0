/*
 * Booking action holding a job id, a payment id and a confirmation payment type.
 */
package app.booking.event

import com.ralravan.consumer.core.model.job.ConfirmationPaymentType

data class ConfirmBookingClicked(
    val jobId: String,
    val paymentId: String,
    val confirmationType: ConfirmationPaymentType
) : BookingAction
