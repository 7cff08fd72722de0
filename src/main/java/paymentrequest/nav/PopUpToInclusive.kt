/*
 * Sets popUpTo's inclusive flag, so true also pops the target destination.
 */
package paymentrequest.nav

import androidx.navigation.PopUpToBuilder

internal class PopUpToInclusive(
  private val inclusive: Boolean
) : (PopUpToBuilder) -> Unit {
  override fun invoke(popUpTo: PopUpToBuilder) {
    popUpTo.inclusive = inclusive
  }
}
