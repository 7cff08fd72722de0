/*
 * Booking action with only a confirmation payment type, shaped like MiroTraPromptSelected.
 */
package app.booking.event

import com.ralravan.consumer.core.model.job.ConfirmationPaymentType

data class NoMiroTraSelected(
    val confirmationType: ConfirmationPaymentType
) : BookingAction
