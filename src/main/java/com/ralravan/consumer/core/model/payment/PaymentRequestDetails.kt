package com.ralravan.consumer.core.model.payment

import java.time.LocalDate

/**
 * A trade's payment request as the app shows it: the amounts (total, trade's part, fee and
 * discount), the discounts and refused coupons, the due date, the job and the trade, and the link
 * to the hosted checkout.
 */
data class PaymentRequestDetails(
    val paymentRequestId: String,
    val status: PaymentStatus,
    val totalAmount: PaymentAmount,
    val tradeAmount: PaymentAmount,
    val ralravanFee: PaymentAmount,
    val discountAmount: PaymentAmount,
    val discounts: List<PaymentDiscount>,
    val invalidCoupons: List<InvalidCoupon>,
    val dueDate: LocalDate,
    val jobDescription: String,
    val jobNumber: String,
    val jobId: String,
    val tradeId: String,
    val tradeName: String,
    val consumerEmail: String,
    val paymentUrl: String,
    val jobTitle: String?,
)
