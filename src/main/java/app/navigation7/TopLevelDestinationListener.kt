package app.navigation7

import android.os.Bundle
import androidx.compose.runtime.MutableState
import com.ralravan.consumer.main.view.route.TopLevelDestination
import androidx.navigation.NavDestination
import androidx.navigation.NavController
import z7.x_2
import z7.a_2

/**
 * Publishes the top-level destination whose graph contains the current destination,
 * falling back to [TopLevelDestination.SearchHome].
 */
class TopLevelDestinationListener(val selectedDestination: MutableState<TopLevelDestination>) : x_2 {

    override fun e(controller: NavController, destination: NavDestination, arguments: Bundle?) {
        // The checks run in this order and the first match wins, so a destination under more than
        // one graph maps to the earlier entry. A destination under none of these graphs maps to
        // SearchHome.
        val topLevelDestination = when {
            NavDestination.a_2.b(destination).any { NavDestination.a_2.c(it, TopLevelDestination.MyJobs.graph::class) } -> TopLevelDestination.MyJobs
            NavDestination.a_2.b(destination).any { NavDestination.a_2.c(it, TopLevelDestination.Inbox.graph::class) } -> TopLevelDestination.Inbox
            NavDestination.a_2.b(destination).any { NavDestination.a_2.c(it, TopLevelDestination.Assistant.graph::class) } -> TopLevelDestination.Assistant
            NavDestination.a_2.b(destination).any { NavDestination.a_2.c(it, TopLevelDestination.Profile.graph::class) } -> TopLevelDestination.Profile
            else -> TopLevelDestination.SearchHome
        }
        // The value is written on every call, even when it equals the current one.
        selectedDestination.value = topLevelDestination
    }
}
