/*
 * Converts payment response objects into core payment models one field at a time, adding no checks
 * or defaults; the details conversion reuses toPaymentDiscount for every entry of its discount
 * list.
 */
package app.payments.mapper

import app.payments.response.PaymentDiscountResponse
import app.payments.response.UpdatePaymentRequestDetailsResponse
import com.ralravan.consumer.core.model.payment.PaymentDiscount
import com.ralravan.consumer.core.model.payment.UpdatePaymentRequest.UpdatePaymentRequestDetails

// Maps the BFF's payment responses to the app's payment models.

fun PaymentDiscountResponse.toPaymentDiscount() = PaymentDiscount(
    value = value,
    currency = currency,
    couponCode = couponCode,
)

/**
 * Discounts keep their response order, and an empty response list maps to an empty list.
 */
fun UpdatePaymentRequestDetailsResponse.toUpdatePaymentRequestDetails() = UpdatePaymentRequestDetails(
    amount = amount,
    tradeAmount = tradeAmount,
    ralravanAmount = ralravanAmount,
    discountAmount = discountAmount,
    discounts = discounts.map { it.toPaymentDiscount() },
    paymentLink = paymentLink,
)
