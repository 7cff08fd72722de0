/*
 * Decides what a tap on a navigation item does. It compares the controller's current destination
 * with the route class of the item's start route, calls the reselect callback on a match, and
 * otherwise navigates through TopLevelNavigation. Both variants run identical steps. navController
 * is read only for the current destination and navigation goes through navigationController; the
 * item content passes the same controller for both.
 */
package app.navigation6

import androidx.navigation.NavDestination.Companion.hasRoute
import com.ralravan.consumer.main.view.route.TopLevelDestination
import app.navigation7.TopLevelNavigation
import androidx.navigation.NavController

/**
 * Click handler of a navigation item: reports a reselection when the current destination
 * already belongs to the item's start route, otherwise navigates to the item.
 */
class NavigationItemClick(
    @JvmField val navController: NavController,
    @JvmField val destination: TopLevelDestination,
    @JvmField val onTopLevelDestinationReselected: (TopLevelDestination) -> Unit,
    @JvmField val navigationController: NavController,
    @JvmField val isSelected: Boolean,
    @JvmField val variant: Int,
) : () -> Unit {

    override fun invoke() {
        when (variant) {
            0 -> {
                val currentDestination = navController.currentDestination
                val target = destination
                if (currentDestination != null) {
                    // hasRoute matches by route class, so only the start route's own destination
                    // counts as a reselection; any other current screen leads to navigation
                    // instead.
                    val routeClass = target.startRoute::class
                    if (currentDestination.hasRoute(routeClass)) {
                        onTopLevelDestinationReselected(target)
                    } else {
                        TopLevelNavigation.navigateToTopLevelDestination(navigationController, target, isSelected)
                    }
                } else {
                    // With no current destination, as when the back stack is empty, the tap always
                    // navigates.
                    TopLevelNavigation.navigateToTopLevelDestination(navigationController, target, isSelected)
                }
            }
            else -> {
                val currentDestination = navController.currentDestination
                val target = destination
                if (currentDestination != null) {
                    val routeClass = target.startRoute::class
                    if (currentDestination.hasRoute(routeClass)) {
                        onTopLevelDestinationReselected(target)
                    } else {
                        TopLevelNavigation.navigateToTopLevelDestination(navigationController, target, isSelected)
                    }
                } else {
                    TopLevelNavigation.navigateToTopLevelDestination(navigationController, target, isSelected)
                }
            }
        }
    }
}
