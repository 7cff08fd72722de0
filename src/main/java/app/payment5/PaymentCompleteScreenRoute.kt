/*
 * Serializable navigation route carrying the completion type and payment id. SerialName fixes the
 * serialized name independently of this class's package.
 */
package app.payment5

import com.ralravan.consumer.core.model.payment.PaymentCompleteType
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.example.consumer.feature.payment.paymentcomplete.view.route.PaymentCompleteScreenRoute")
data class PaymentCompleteScreenRoute(
    val type: PaymentCompleteType,
    val paymentId: String,
)
