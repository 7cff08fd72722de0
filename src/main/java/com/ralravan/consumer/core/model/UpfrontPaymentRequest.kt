/*
 * Pairs a payment id with its PaymentStatus for serialization; both keys are required, as neither
 * has a default.
 */
package com.ralravan.consumer.core.model

import com.ralravan.consumer.core.model.payment.PaymentStatus
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class UpfrontPaymentRequest(
    @SerialName("paymentId")
    val paymentId: String,
    @SerialName("paymentStatus")
    val paymentStatus: PaymentStatus
)
