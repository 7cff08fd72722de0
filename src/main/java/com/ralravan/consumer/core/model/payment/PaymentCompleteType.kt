package com.ralravan.consumer.core.model.payment

import kotlinx.serialization.Serializable

/**
 * Which payment complete screen is shown: the confirmation right after paying, or the receipt of a
 * past payment.
 */
@Serializable
enum class PaymentCompleteType {
    CONFIRMATION,
    RECEIPT,
}
