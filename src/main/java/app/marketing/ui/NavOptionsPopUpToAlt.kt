/*
 * Builds navigation options that pop back to MarketingPreferencesScreenRoute, setting inclusive
 * through PopUpToInclusiveAlt.
 */
package app.marketing.ui

import androidx.navigation.NavOptionsBuilder

class NavOptionsPopUpToAlt(val inclusive: Boolean) : (NavOptionsBuilder) -> Unit {
    override fun invoke(p1: NavOptionsBuilder) {
        p1.popUpTo(MarketingPreferencesScreenRoute::class, PopUpToInclusiveAlt(this.inclusive))
    }
}
