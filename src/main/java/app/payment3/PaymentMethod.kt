/*
 * Serializable pair of a payment provider and digits string.
 */
package app.payment3

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The fixed serial name, not this package, labels encoded instances.
 */
@Serializable
@SerialName("com.ralravan.consumer.core.model.payment.PaymentMethod")
data class PaymentMethod(
    val provider: String,
    val digits: String,
)
