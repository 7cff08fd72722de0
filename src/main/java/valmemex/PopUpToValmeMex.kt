package valmemex

import androidx.navigation.NavOptionsBuilder

class PopUpToValmeMex(val inclusive: Boolean) : (NavOptionsBuilder) -> Unit {
    override fun invoke(navOptions: NavOptionsBuilder) {
        // Targets ValmeMexScreenRoute by class and passes inclusive unchanged to
        // PopUpToInclusive.
        navOptions.popUpTo(
            ValmeMexScreenRoute::class,
            PopUpToInclusive(inclusive)
        )
    }
}
