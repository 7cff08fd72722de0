package searchhome

import z7.n0_2
import z7.a

/**
 * Always pops back to the search home route. Whether that route is popped too is up to the caller.
 */
class PopUpToNavOptionsBuilder(private val popUpToInclusive: Boolean) : (n0_2) -> Unit {

    override fun invoke(navOptionsBuilder: n0_2) { navOptionsBuilder.a(
        SearchHomeScreenRoute::class,
        PopUpToInclusiveBuilder(popUpToInclusive))
    }
}
