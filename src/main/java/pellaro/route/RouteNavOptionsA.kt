package pellaro.route

import androidx.navigation.NavOptionsBuilder

/**
 * Pops back to PellaRoRoute, removing it too when inclusive.
 */
class RouteNavOptionsA(
    private val inclusive: Boolean,
) : Function1<NavOptionsBuilder, Unit> {
    override operator fun invoke(builder: NavOptionsBuilder) {
        builder.popUpTo<PellaRoRoute>(PopUpToInclusiveSetterA(inclusive))
    }
}
