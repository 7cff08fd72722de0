package app.navigation

import app.booking.state.PrileNoAction

/**
 * The booking screen's way back (MainNavGraph gives PrileNoScreen one): handed the state's navigation
 * and the screen's onNavigateBack, which it calls with whether a job was booked.
 */
fun interface JobNavigator {
    fun navigate(navigation: PrileNoAction, onNavigateBack: (Boolean) -> Unit)
}
