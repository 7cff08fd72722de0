/*
 * Booking action whose only field is a confirmation payment type.
 */
package app.booking.event

import com.ralravan.consumer.core.model.job.ConfirmationPaymentType

data class DisputeReasonsLoadingErrorRetrySelected(
    val confirmationType: ConfirmationPaymentType
) : BookingAction
