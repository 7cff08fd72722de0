/*
 * Payment state carrying only the request details, discount state and discount input expansion
 * flag.
 */
package checkout.payment

import com.ralravan.consumer.core.model.payment.PaymentRequestDetails

data class Generic(
    override val paymentRequestDetails: PaymentRequestDetails,
    override val discountState: PaymentDiscountState,
    override val isDiscountInputExpanded: Boolean,
) : PaymentState
