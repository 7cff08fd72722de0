/*
 * Describes a payment request decoded by kotlinx.serialization: its status, several PaymentAmount
 * totals, the applied discounts and rejected coupons, the due date, and identifiers tying it to a
 * job, company and consumer.
 */
package app.payments.response

import com.ralravan.consumer.core.model.payment.PaymentAmount
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The class-level serial name sets the descriptor name whatever the Kotlin package; discounts,
 * invalidCoupons and jobReference accept null.
 */
@Serializable
@SerialName("com.ralravan.consumer.datasource.networkapi.model.response.payments.PaymentRequestDetailsResponse")
data class PaymentRequestDetailsResponse(
    val id: String,
    val status: String,
    val amount: PaymentAmount,
    val tradeAmount: PaymentAmount,
    val ralravanAmount: PaymentAmount,
    val discountAmount: PaymentAmount,
    val discounts: List<PaymentDiscountResponse>?,
    val invalidCoupons: List<InvalidCouponResponse>?,
    val dueDate: String,
    val description: String,
    val reference: String,
    val jobId: String,
    val companyId: String,
    val tradeName: String,
    val consumerEmail: String,
    val paymentLink: String,
    val jobReference: String?,
)
