/*
 * Navigation event naming a payment by its id together with its completion type.
 */
package app.ui.state

import com.ralravan.consumer.core.model.payment.PaymentCompleteType

data class NavigateToPaymentComplete(
  val type: PaymentCompleteType,
  val paymentId: String
) : NavigationEvent
