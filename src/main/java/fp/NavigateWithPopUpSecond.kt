/*
 * Same pop to RegistrationScreenRoute, but configures inclusive through PopUpToInclusiveSecond
 * instead of PopUpToInclusive.
 */
package fp

import androidx.navigation.NavOptionsBuilder

class NavigateWithPopUpSecond(val inclusive: Boolean) : Function1<NavOptionsBuilder, Unit> {
  override fun invoke(navOptionsBuilder: NavOptionsBuilder) { navOptionsBuilder.popUpTo(RegistrationScreenRoute::class, PopUpToInclusiveSecond(inclusive)) }
}
