package app.viewmodel.dispatch

import androidx.navigation.NavOptionsBuilder

/**
 * This pops back to the ZendeNexScreenRoute entry. When inclusive is true, that entry is
 * removed as well.
 */
class InclusiveNavOptions(val inclusive: Boolean):(NavOptionsBuilder) -> Unit{
    override fun invoke(navOptions: NavOptionsBuilder) {
        val popUpTo = PopUpToInclusiveBuilder(inclusive)
        navOptions.popUpTo(ZendeNexScreenRoute::class, popUpTo)
    }

}
