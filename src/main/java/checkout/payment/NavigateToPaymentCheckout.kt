/*
 * PaymentNavigation event that carries a payment link as a plain string.
 */
package checkout.payment

data class NavigateToPaymentCheckout(val paymentLink: String) : PaymentNavigation
