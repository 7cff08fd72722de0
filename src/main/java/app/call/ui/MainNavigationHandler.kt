/*
 * Acts on navController according to mode: mode 0 accepts only AudioNavigationStart and opens the
 * call screen, and any other mode selects the PROFILE bottom navigation item.
 */
package app.call.ui

import app.call.audio.AudioNavigation
import app.call.audio.AudioNavigationStart
import app.call2.navigateToCallScreen
import app.navigation7.ComposeHelpers
import com.ralravan.consumer.core.ui.navigation.BottomNavItem
import z7.k0_2
import androidx.navigation.NavOptions

/**
 * Mode 0 handles a main navigation event, any other mode opens the profile tab.
 */
class MainNavigationHandler(private val navController: k0_2, private val mode: Int) : Function1<Any?, Any?> {

    override fun invoke(p0: Any?): Any? {
        when (mode) {
            0 -> {
                val mainNavigation = p0 as AudioNavigation
                // Any AudioNavigation other than AudioNavigationStart ends in
                // NoWhenBranchMatchedException, so each new navigation value needs its own
                // handling here.
                if (mainNavigation != AudioNavigationStart) {
                    throw NoWhenBranchMatchedException()
                }
                navigateToCallScreen(navController, null, 3)
            }
            else -> {
                // The cast only checks that p0 is a NavOptions, throwing ClassCastException
                // otherwise; its value is not used further.
                p0 as NavOptions
                ComposeHelpers.selectBottomNavItem(navController, BottomNavItem.PROFILE)
            }
        }
        return Unit
    }
}
