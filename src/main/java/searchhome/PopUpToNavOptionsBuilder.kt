/*
 * Navigation options step that pops the back stack to SearchHomeScreenRoute, with
 * PopUpToInclusiveBuilder setting inclusivity.
 */
package searchhome

import androidx.navigation.NavOptionsBuilder

class PopUpToNavOptionsBuilder(private val popUpToInclusive: Boolean) : (NavOptionsBuilder) -> Unit {

    override fun invoke(navOptionsBuilder: NavOptionsBuilder) { navOptionsBuilder.popUpTo(
        SearchHomeScreenRoute::class,
        PopUpToInclusiveBuilder(popUpToInclusive))
    }
}
