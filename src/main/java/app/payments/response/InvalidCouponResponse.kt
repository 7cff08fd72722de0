/*
 * Serializable pair of a coupon code and its accompanying message, kept under a fixed serial name.
 */
package app.payments.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.ralravan.consumer.datasource.networkapi.model.response.payments.InvalidCouponResponse")
data class InvalidCouponResponse(
    val couponCode: String,
    val message: String
)
