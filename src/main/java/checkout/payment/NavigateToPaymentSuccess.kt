/*
 * PaymentNavigation event that carries a payment identifier as a plain string.
 */
package checkout.payment

data class NavigateToPaymentSuccess(val paymentId: String) : PaymentNavigation
