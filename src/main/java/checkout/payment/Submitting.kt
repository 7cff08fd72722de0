/*
 * Payment state with the same request details, discount state and expansion flag fields as Idle.
 */
package checkout.payment

import com.ralravan.consumer.core.model.payment.PaymentRequestDetails

data class Submitting(
    override val paymentRequestDetails: PaymentRequestDetails,
    override val discountState: PaymentDiscountState,
    override val isDiscountInputExpanded: Boolean,
) : PaymentState
