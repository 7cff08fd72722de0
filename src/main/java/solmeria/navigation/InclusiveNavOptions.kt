/*
 * Pops the back stack up to the SolmeRiaScreenRoute destination, and also removes it when
 * inclusive is true.
 */
package solmeria.navigation

import androidx.navigation.NavOptionsBuilder

class InclusiveNavOptions(val inclusive: Boolean) :
    Function1<NavOptionsBuilder, Unit> {
        override fun invoke(
            p1: NavOptionsBuilder
        ) {
            p1.popUpTo(SolmeRiaScreenRoute::class, PopUpToConfig(inclusive))
        }
    }
