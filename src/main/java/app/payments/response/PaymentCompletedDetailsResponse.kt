/*
 * Serializable record of one payment's details: total, trade, ralravan and discount amounts with
 * an optional discount list, plus the date, transaction and payment references, and job, trade,
 * company, method and consumer fields. Of all of them, only discounts, description and
 * jobReference may hold null.
 */
package app.payments.response

import app.payment3.PaymentMethod
import com.ralravan.consumer.core.model.payment.PaymentAmount
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The explicit serial name replaces the default class-name identifier, so the serialized type name
 * stays fixed if this class moves package.
 */
@Serializable
@SerialName("com.ralravan.consumer.datasource.networkapi.model.response.payments.PaymentCompletedDetailsResponse")
data class PaymentCompletedDetailsResponse(
    val id: String,
    val totalAmount: PaymentAmount,
    val tradeAmount: PaymentAmount,
    val ralravanAmount: PaymentAmount,
    val discountAmount: PaymentAmount,
    val discounts: List<PaymentDiscountResponse>?,
    val date: String,
    val transactionId: String,
    val paymentReference: String,
    val jobId: String,
    val jobDescription: String,
    val tradeName: String,
    val companyId: Long,
    val uniqueName: String,
    val method: PaymentMethod,
    val consumerEmail: String,
    val description: String?,
    val jobReference: String?
)
