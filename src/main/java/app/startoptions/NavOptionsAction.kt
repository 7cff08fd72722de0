/*
 * Navigation-options callback that pops the back stack up to the start-options route,
 * inclusiveness passed through.
 */
package app.startoptions

import androidx.navigation.NavOptionsBuilder

class NavOptionsAction(private val inclusive: Boolean) : (NavOptionsBuilder) -> Unit {
    override fun invoke(options: NavOptionsBuilder) {
        options.popUpTo(StartOptionsScreenRoute::class, PopUpToInclusiveAction(inclusive))
    }
}
