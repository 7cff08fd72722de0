package jobdetails

import belberio.PaymentConfirmation

/**
 * Carries a PaymentConfirmation from the belberio package as its only value.
 */
data class NavigateToBrisaRo(
    val params: PaymentConfirmation,
) : NavigationEvent
