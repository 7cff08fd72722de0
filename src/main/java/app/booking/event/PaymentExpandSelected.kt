/*
 * Booking action wrapping exactly one PaymentRequestItem.
 */
package app.booking.event

import com.ralravan.consumer.core.model.payment.PaymentRequestItem

data class PaymentExpandSelected(
    val item: PaymentRequestItem
) : BookingAction
