package app.valrorix

import androidx.navigation.NavOptionsBuilder

class ValroRixNavOptions(

	private val inclusive: Boolean

) : Function1<NavOptionsBuilder, Unit> {

	/**
	 * Pops back to the latest ValroRixScreenRoute entry on the back stack.
	 */
	override fun invoke(navOptions: NavOptionsBuilder) {
		val popUpTo = ValroRixPopUpTo(inclusive)
		navOptions.popUpTo<ValroRixScreenRoute>(popUpTo)
	}
}
