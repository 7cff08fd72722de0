/*
 * Serializable error body for a discount failure on a payment request; decoding requires all five
 * fields because none has a default.
 */
package app.payment3

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Encoded form uses the fixed serial name rather than this package.
 */
@Serializable
@SerialName("com.ralravan.consumer.core.model.payment.PaymentRequestDiscountErrorResponse")
data class PaymentRequestDiscountErrorResponse(
    val type: String,
    val status: Int,
    val title: String,
    val detail: String,
    val instance: String,
)
