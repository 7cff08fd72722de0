/*
 * Navigation event that identifies the target payment by its string id alone.
 */
package app.ui.state

data class NavigateToPaymentRequest(
  val paymentId: String
) : NavigationEvent
