package app.navigation7

import androidx.navigation.NavController
import app.common.MainLandingNavRoute
import com.ralravan.consumer.core.ui.navigation.BottomNavItem

/** Navigation to the main landing, the tab shell, from the screens before it. */
object ComposeHelpers {

    /**
     * Opens the main landing in place of the start-up, onboarding or sign-in screens that led to
     * it: the whole back stack is popped. The bottom-bar item is not read: the landing's route
     * takes no tab, so it always opens on its start tab.
     */
    @JvmStatic
    fun navigateToMainLanding(navController: NavController, bottomNavItem: BottomNavItem?) {
        navController.navigate(MainLandingNavRoute) {
            popUpTo(navController.graph.id) { inclusive = true }
            launchSingleTop = true
        }
    }
}
