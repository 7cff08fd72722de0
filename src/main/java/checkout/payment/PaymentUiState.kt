package checkout.payment

/**
 * What the payment request screen shows: loading, an error page, or a PaymentState with the
 * request's details.
 */
interface PaymentUiState
