package valmemex

import androidx.navigation.NavOptionsBuilder
import z7.a

class PopUpToValmeMex(val inclusive: Boolean) : (NavOptionsBuilder) -> Unit {
    override fun invoke(navOptions: NavOptionsBuilder) {
        // Targets ValmeMexScreenRoute by class and passes inclusive unchanged to
        // PopUpToInclusive.
        navOptions.a(
            ValmeMexScreenRoute::class,
            PopUpToInclusive(inclusive)
        )
    }
}
