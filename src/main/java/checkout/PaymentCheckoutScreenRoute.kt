package checkout

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The hosted checkout of a payment request, as MainNavGraph registers it: two Strings (the
 * payment link and the request's id), so it needs no type map.
 */
@Serializable
@SerialName("com.ralravan.consumer.feature.payment.checkout.view.route.PaymentCheckoutScreenRoute")
data class PaymentCheckoutScreenRoute(
    val paymentUrl: String,
    val paymentId: String,
)
