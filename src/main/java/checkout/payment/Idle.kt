/*
 * Payment state with the same three fields as Generic: request details, discount state, expansion
 * flag.
 */
package checkout.payment

import com.ralravan.consumer.core.model.payment.PaymentRequestDetails

data class Idle(
    override val paymentRequestDetails: PaymentRequestDetails,
    override val discountState: PaymentDiscountState,
    override val isDiscountInputExpanded: Boolean,
) : PaymentState
