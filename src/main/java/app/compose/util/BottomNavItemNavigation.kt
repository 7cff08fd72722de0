package app.compose.util

import androidx.navigation.NavController
import app.solmerex.navigation.NavActionHandler
import com.ralravan.consumer.core.ui.navigation.BottomNavItem
import com.ralravan.consumer.main.view.route.TopLevelDestination

/**
 * Opens the bottom bar item's tab (its top-level graph) as a tab switch does: with NavActionHandler's
 * options, the tab's state saved and restored and no second copy of it on top.
 */
fun NavController.navigateToBottomNavItem(item: BottomNavItem) {
    val tab = TopLevelDestination.entries.first { it.name.equals(item.name.replace("_", ""), ignoreCase = true) }
    navigate(tab.graph) { NavActionHandler(this@navigateToBottomNavItem, 2)(this) }
}
