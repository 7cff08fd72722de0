package pellaro.route

import androidx.navigation.NavOptionsBuilder

/**
 * Clears entries above PellaRoRoute; inclusive also pops that route.
 */
class RouteNavOptionsB(
    private val inclusive: Boolean,
) : Function1<NavOptionsBuilder, Unit> {
    override operator fun invoke(builder: NavOptionsBuilder) {
        builder.popUpTo<PellaRoRoute>(PopUpToInclusiveSetterB(inclusive))
    }
}
