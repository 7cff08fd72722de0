package routing

import androidx.navigation.NavHostController
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Holds the nav controller of MainActivity's current composition, which routes are opened on.
 */
@Singleton
class RouteHandler @Inject constructor() {

    var navController: NavHostController? = null
        private set

    fun setNavController(navController: NavHostController) {
        this.navController = navController
    }
}
