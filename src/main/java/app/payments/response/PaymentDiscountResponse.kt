/*
 * Holds one applied discount, decoded by kotlinx.serialization, with its amount, currency and the
 * coupon code behind it.
 */
package app.payments.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.ralravan.consumer.datasource.networkapi.model.response.payments.PaymentDiscountResponse")
data class PaymentDiscountResponse(
    val id: String,
    val value: Double,
    val currency: String,
    val couponCode: String,
)
