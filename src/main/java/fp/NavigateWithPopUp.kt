/*
 * Pops back to RegistrationScreenRoute; inclusive decides whether that entry is removed too.
 */
package fp

import androidx.navigation.NavOptionsBuilder

class NavigateWithPopUp(val inclusive: Boolean) : Function1<NavOptionsBuilder, Unit> {
  override fun invoke(navOptionsBuilder: NavOptionsBuilder) { navOptionsBuilder.popUpTo(RegistrationScreenRoute::class, PopUpToInclusive(inclusive)) }
}
