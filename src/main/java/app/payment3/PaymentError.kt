package app.payment3

/**
 * What a discount change on a payment request gives back: the updated details
 * (UpdatePaymentRequestDetails), a DiscountError with the server's text, or GenericError.
 */
interface PaymentError
