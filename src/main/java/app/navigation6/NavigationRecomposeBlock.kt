package app.navigation6

import androidx.compose.runtime.Composer
import com.ralravan.consumer.main.view.route.TopLevelDestination
import androidx.navigation.NavController

/**
 * Recomposes the navigation bar (variant 0) or rail (any other) with the arguments it was last
 * called with, as BadgeContentLambda does for the other callers.
 */
class NavigationRecomposeBlock(
    @JvmField val badgeCount: Int,
    @JvmField val navController: NavController,
    @JvmField val onTopLevelDestinationReselected: (TopLevelDestination) -> Unit,
    @JvmField val changed: Int,
    @JvmField val variant: Int,
) : (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, force: Int) {
        val flags = androidx.compose.runtime.h2_2.B(changed or 1)
        if (variant == 0) {
            AppNavigationBar(badgeCount, navController, onTopLevelDestinationReselected, composer, flags)
        } else {
            AppNavigationRail(badgeCount, navController, onTopLevelDestinationReselected, composer, flags)
        }
    }
}
