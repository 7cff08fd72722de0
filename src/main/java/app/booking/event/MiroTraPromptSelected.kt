/*
 * Booking action with only a confirmation payment type, shaped like NoMiroTraSelected.
 */
package app.booking.event

import com.ralravan.consumer.core.model.job.ConfirmationPaymentType

data class MiroTraPromptSelected(
    val confirmationType: ConfirmationPaymentType
) : BookingAction
