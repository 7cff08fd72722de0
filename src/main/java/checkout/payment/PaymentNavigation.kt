package checkout.payment

/**
 * Where the payment request screen goes next: the hosted checkout or the payment success screen.
 */
interface PaymentNavigation
