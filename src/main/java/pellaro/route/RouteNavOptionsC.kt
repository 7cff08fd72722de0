package pellaro.route

import androidx.navigation.NavOptionsBuilder

/**
 * Pops to PellaRoRoute; inclusive decides whether it is also removed.
 */
class RouteNavOptionsC(
    private val inclusive: Boolean,
) : Function1<NavOptionsBuilder, Unit> {
    override operator fun invoke(builder: NavOptionsBuilder) {
        builder.popUpTo<PellaRoRoute>(PopUpToInclusiveSetterC(inclusive))
    }
}
