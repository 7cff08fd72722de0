/*
 * Payment state holding the request details, discount state and expansion flag, plus an error
 * message.
 */
package checkout.payment

import com.ralravan.consumer.core.model.payment.PaymentRequestDetails

data class Discount(
    override val paymentRequestDetails: PaymentRequestDetails,
    override val discountState: PaymentDiscountState,
    override val isDiscountInputExpanded: Boolean,
    val errorMessage: String,
) : PaymentState
