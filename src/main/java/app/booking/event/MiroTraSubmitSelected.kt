/*
 * Booking action pairing a MiroTraSelectedReason with a confirmation payment type; data class
 * equality compares both.
 */
package app.booking.event

import com.ralravan.consumer.core.model.booking.MiroTraSelectedReason
import com.ralravan.consumer.core.model.job.ConfirmationPaymentType

data class MiroTraSubmitSelected(
    val selectedReason: MiroTraSelectedReason,
    val confirmationType: ConfirmationPaymentType
) : BookingAction
