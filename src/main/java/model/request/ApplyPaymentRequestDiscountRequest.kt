/*
 * Serializable request body holding the coupon code to apply as a discount.
 */
package model.request

import kotlinx.serialization.Serializable

@Serializable
data class ApplyPaymentRequestDiscountRequest(
    val couponCode: String
)
