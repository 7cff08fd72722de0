package searchhome

import androidx.navigation.NavOptionsBuilder
import z7.a

/**
 * Always pops back to the search home route. Whether that route is popped too is up to the caller.
 */
class PopUpToNavOptionsBuilder(private val popUpToInclusive: Boolean) : (NavOptionsBuilder) -> Unit {

    override fun invoke(navOptionsBuilder: NavOptionsBuilder) { navOptionsBuilder.a(
        SearchHomeScreenRoute::class,
        PopUpToInclusiveBuilder(popUpToInclusive))
    }
}
