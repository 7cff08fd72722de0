package app.viewmodel.dispatch

import androidx.navigation.NavOptionsBuilder

/**
 * This pops to ZendeNexScreenRoute, and the inclusive flag decides whether that entry
 * survives.
 */
class InclusiveSetterNavOptions(val inclusive: Boolean):(NavOptionsBuilder) -> Unit{
    override fun invoke(navOptions: NavOptionsBuilder) {
        val popUpTo = PopUpToInclusiveSetter(inclusive)
        navOptions.popUpTo(ZendeNexScreenRoute::class, popUpTo)
    }

}
