/*
 * Immutable record of one completed payment, gathering its amounts, applied discounts, method,
 * references, job and trade details and consumer email in one value.
 */
package app.payment3

import com.ralravan.consumer.core.model.payment.PaymentAmount
import com.ralravan.consumer.core.model.payment.PaymentDiscount
import java.time.Instant

/**
 * Amounts are kept as separate PaymentAmount breakdowns; only description and jobReference may be
 * null.
 */
data class PaymentCompletedDetails(
    val id: String,
    val totalAmount: PaymentAmount,
    val tradeAmount: PaymentAmount,
    val ralravanAmount: PaymentAmount,
    val discountAmount: PaymentAmount,
    val discounts: List<PaymentDiscount>,
    val paymentDate: Instant,
    val method: PaymentMethod,
    val transactionId: String,
    val paymentReference: String,
    val jobId: String,
    val jobDescription: String,
    val tradeName: String,
    val companyId: Long,
    val tradeUniqueName: String,
    val consumerEmail: String,
    val description: String?,
    val jobReference: String?,
)
