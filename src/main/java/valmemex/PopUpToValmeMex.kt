package valmemex

import z7.n0_2
import z7.a

class PopUpToValmeMex(val inclusive: Boolean) : (n0_2) -> Unit {
    override fun invoke(navOptions: n0_2) {
        // Targets ValmeMexScreenRoute by class and passes inclusive unchanged to
        // PopUpToInclusive.
        navOptions.a(
            ValmeMexScreenRoute::class,
            PopUpToInclusive(inclusive)
        )
    }
}
