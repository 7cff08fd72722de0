/*
 * Pops the back stack up to the payment request route, also removing that route when inclusive is
 * true.
 */
package paymentrequest.nav

import androidx.navigation.NavOptionsBuilder

internal class PaymentRequestNavOptions(
  private val inclusive: Boolean
) : (NavOptionsBuilder) -> Unit {
  override fun invoke(navOptions: NavOptionsBuilder) {
    navOptions.popUpTo<PaymentRequestScreenRoute>(PopUpToInclusive(inclusive))
  }
}
