package app.chat.ui2

import com.ralravan.consumer.core.model.payment.PaymentStatus

/**
 * The payment status the BFF names in a response; a name the app does not know is UNKNOWN.
 */
fun String.toPaymentStatus(): PaymentStatus =
    PaymentStatus.entries.firstOrNull { it.name == this } ?: PaymentStatus.UNKNOWN
