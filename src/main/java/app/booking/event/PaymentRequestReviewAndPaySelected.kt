/*
 * Booking action wrapping one PaymentRequestItem, shaped like PaymentExpandSelected.
 */
package app.booking.event

import com.ralravan.consumer.core.model.payment.PaymentRequestItem

data class PaymentRequestReviewAndPaySelected(
    val item: PaymentRequestItem,
) : BookingAction
