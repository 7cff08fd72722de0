/*
 * Exposes one of three `NavController` actions as a one-argument function, chosen by `action`.
 * Action 0 navigates up with a `Long` result, and `SolmeRexDestination` uses it as
 * `setResultAndNavigateUp`. Action 1 opens a bottom-nav item.
 */
package app.solmerex.navigation

import androidx.navigation.NavController
import androidx.navigation.NavGraph.Companion.findStartDestination
import androidx.navigation.NavOptionsBuilder
import com.ralravan.consumer.core.ui.navigation.BottomNavItem
import app.common.navigateUpWithResult
import app.compose.util.navigateToBottomNavItem

class NavActionHandler(
    private val navController: NavController,
    // Selects which navigation action this handler performs.
    private val action: Int,
) : (Any?) -> Unit {

    override fun invoke(value: Any?) {
        when (action) {
            0 -> navController.navigateUpWithResult(value as Long, "assistant_trade_selection_result")
            1 -> navController.navigateToBottomNavItem(value as BottomNavItem)
            else -> (value as NavOptionsBuilder).apply {
                popUpTo(navController.graph.findStartDestination().id) {
                    saveState = true
                }
                launchSingleTop = true
                restoreState = true
            }
        }
    }
}
