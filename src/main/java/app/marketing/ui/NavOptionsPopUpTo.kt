/*
 * Builds navigation options that pop the back stack up to MarketingPreferencesScreenRoute, passing
 * inclusive through.
 */
package app.marketing.ui

import androidx.navigation.NavOptionsBuilder

class NavOptionsPopUpTo(val inclusive: Boolean) : (NavOptionsBuilder) -> Unit {
    override fun invoke(p1: NavOptionsBuilder) {
        p1.popUpTo(MarketingPreferencesScreenRoute::class, PopUpToInclusive(this.inclusive))
    }
}
