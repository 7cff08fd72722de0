/*
 * Holds a discount failure's message as a PaymentError value.
 */
package app.payment3

data class DiscountError(val message: String) : PaymentError
