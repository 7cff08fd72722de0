package app.booking.event

import com.ralravan.consumer.core.model.job.ConfirmationPaymentType

/**
 * The open dispute box's resolve button (job_details_booking_dispute_box_dispute_open_resolve_button):
 * the dispute of the booking paid by confirmationType is resolved.
 */
data class MiroTraResolveSelected(
    val disputeId: String,
    val confirmationType: ConfirmationPaymentType
) : BookingAction
