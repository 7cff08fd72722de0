/*
 * Reply to updating a payment request: four PaymentAmount values, the discount entries and a
 * payment link, read via kotlinx.serialization.
 */
package app.payments.response

import com.ralravan.consumer.core.model.payment.PaymentAmount
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Keeps the serial name fixed if this class moves or is renamed.
 */
@Serializable
@SerialName("com.ralravan.consumer.datasource.networkapi.model.response.payments.UpdatePaymentRequestDetailsResponse")
data class UpdatePaymentRequestDetailsResponse(
    val amount: PaymentAmount,
    val tradeAmount: PaymentAmount,
    val ralravanAmount: PaymentAmount,
    val discountAmount: PaymentAmount,
    val discounts: List<PaymentDiscountResponse>,
    val paymentLink: String,
)
