package com.ralravan.consumer.core.model.payment

/**
 * A coupon code the server refused for a payment request, with its message.
 */
data class InvalidCoupon(
    val couponCode: String,
    val message: String,
)
