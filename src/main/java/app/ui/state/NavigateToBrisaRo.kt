/*
 * Navigation event whose single payload is a module-internal PaymentConfirmation.
 */
package app.ui.state

import belberio.PaymentConfirmation

data class NavigateToBrisaRo(
  internal val params: PaymentConfirmation
) : NavigationEvent
