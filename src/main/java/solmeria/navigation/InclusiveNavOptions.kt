package solmeria.navigation

import z7.n0_2
import z7.a

class InclusiveNavOptions(val inclusive: Boolean) :
    Function1<n0_2, Unit> {
        override fun invoke(
            p1: n0_2
        ) {
            // Pairs the route class with a PopUpToConfig carrying the same flag.
            p1.a(SolmeRiaScreenRoute::class, PopUpToConfig(inclusive))
        }
    }
