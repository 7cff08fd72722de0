/*
 * Listens for NavController destination changes and writes the matching top-level tab into a
 * Compose MutableState, so UI that reads that state recomposes with the new selection. On each
 * change it walks the new destination's hierarchy, from the destination up through its parent
 * graphs, looking for a node whose route is one of the tab graphs.
 */
package app.navigation7

import android.os.Bundle
import androidx.compose.runtime.MutableState
import androidx.navigation.NavDestination.Companion.hasRoute
import androidx.navigation.NavDestination.Companion.hierarchy
import com.ralravan.consumer.main.view.route.TopLevelDestination
import androidx.navigation.NavDestination
import androidx.navigation.NavController

/**
 * Publishes the top-level destination whose graph contains the current destination,
 * falling back to [TopLevelDestination.SearchHome].
 */
class TopLevelDestinationListener(val selectedDestination: MutableState<TopLevelDestination>) : NavController.OnDestinationChangedListener {

    override fun onDestinationChanged(controller: NavController, destination: NavDestination, arguments: Bundle?) {
        // The checks run in a fixed order. If the hierarchy held routes of several tab graphs,
        // MyJobs would win over Inbox, Inbox over Assistant, and Assistant over Profile.
        val topLevelDestination = when {
            destination.hierarchy.any { it.hasRoute(TopLevelDestination.MyJobs.graph::class) } -> TopLevelDestination.MyJobs
            destination.hierarchy.any { it.hasRoute(TopLevelDestination.Inbox.graph::class) } -> TopLevelDestination.Inbox
            destination.hierarchy.any { it.hasRoute(TopLevelDestination.Assistant.graph::class) } -> TopLevelDestination.Assistant
            // A destination outside all four graphs, including one with no parent graph, is
            // reported as SearchHome.
            destination.hierarchy.any { it.hasRoute(TopLevelDestination.Profile.graph::class) } -> TopLevelDestination.Profile
            else -> TopLevelDestination.SearchHome
        }
        // The value is assigned on every change, even when the tab stays the same; the controller
        // and arguments are not used.
        selectedDestination.value = topLevelDestination
    }
}
