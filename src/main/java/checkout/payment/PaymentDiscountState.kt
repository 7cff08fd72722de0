/*
 * With no arguments, discount codes start disabled and the discount is null.
 */
package checkout.payment

import com.ralravan.consumer.core.model.payment.PaymentDiscount

data class PaymentDiscountState(
    val isDiscountCodeEnabled: Boolean = false,
    val discount: PaymentDiscount? = null
)
