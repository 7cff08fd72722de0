/*
 * Enumerates payment states, from pending through refunds and chargeback reversal.
 */
package com.ralravan.consumer.core.model.payment

enum class PaymentStatus {
    UNKNOWN,
    PAYMENT_PENDING,
    AUTHORIZED,
    PAID,
    CANCELLED,
    EXPIRED,
    REFUNDED,
    CHARGEBACK,
    CHARGEBACK_REVERSED
}
