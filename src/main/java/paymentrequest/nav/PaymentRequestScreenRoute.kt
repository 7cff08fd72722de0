/*
 * Serializable navigation destination holding the payment id, with a fixed serial name for its
 * route identifier.
 */
package paymentrequest.nav

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.ralravan.consumer.feature.payment.paymentrequest.view.route.PaymentRequestScreenRoute")
data class PaymentRequestScreenRoute(
  val paymentId: String
)
