/*
 * Maps navigation destinations to TopLevelDestination entries by searching each destination's
 * parent hierarchy for a top-level graph route. rememberSelectedTopLevel keeps a Compose state in
 * step through a destination listener. navigationStatus classifies a transition as a tab switch or
 * as movement within one tab. navigateToTopLevel, with topLevelNavOptions, switches tabs while
 * saving and restoring each tab's back stack.
 */
package app.navigation7

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.NavDestination.Companion.hasRoute
import androidx.navigation.NavDestination.Companion.hierarchy
import androidx.navigation.NavGraph.Companion.findStartDestination
import androidx.navigation.NavOptions
import androidx.navigation.navOptions
import app.assistant2.AssistantGraph
import app.inbox.InboxGraph
import myjobs.MyJobsGraph
import profile.ProfileGraph
import searchhome.SearchHomeGraph
import com.ralravan.consumer.main.view.route.TopLevelDestination
import com.ralravan.consumer.main.view.route.TopLevelNavigationStatus
import kotlin.reflect.KClass

/**
 * Starts at SearchHome. Destinations outside every top-level graph leave the selection unchanged,
 * and the listener is removed when navController changes or the composable leaves.
 */
@Composable
fun rememberSelectedTopLevel(navController: NavController): MutableState<TopLevelDestination> {
    val selected = remember { mutableStateOf(TopLevelDestination.SearchHome) }
    DisposableEffect(navController) {
        val listener = NavController.OnDestinationChangedListener { _, destination, _ ->
            TopLevelDestination.entries
                .firstOrNull { topLevel -> destination.hierarchy.any { it.hasRoute(topLevel.graph::class) } }
                ?.let { selected.value = it }
        }
        navController.addOnDestinationChangedListener(listener)
        onDispose { navController.removeOnDestinationChangedListener(listener) }
    }
    return selected
}

/**
 * Returns the class of the top-level graph enclosing the destination, searching from the
 * destination itself upward, or null when none encloses it.
 */
fun findTopLevelRouteClass(destination: NavDestination): KClass<*>? {
    val graphKClasses = TopLevelDestination.entries.map { it.graph::class }.toSet()
    val topLevelCompatible = destination.hierarchy.firstOrNull {
        graphKClasses.any { kClass -> it.hasRoute(kClass) }
    }
    val entry = TopLevelDestination.entries.firstOrNull {
        topLevelCompatible?.hasRoute(it.graph::class) == true
    }
    return entry?.graph?.let { it::class }
}

/**
 * Pops to the start destination while saving the popped stack, avoids a duplicate copy on top, and
 * restores any stack saved for the target.
 */
fun NavController.topLevelNavOptions(): NavOptions = navOptions {
    popUpTo(graph.findStartDestination().id) {
        saveState = true
    }
    launchSingleTop = true
    restoreState = true
}

/**
 * Example: moving within MyJobs to its start route gives BACKWARD, moving to a deeper MyJobs
 * screen gives FORWARD, and moving to Inbox gives SWITCHING. Two destinations outside all graphs
 * both map to null and give FORWARD.
 */
val AnimatedContentTransitionScope<NavBackStackEntry>.navigationStatus: TopLevelNavigationStatus
    get() {
        val initialDestination: NavDestination = initialState.destination
        val targetDestination: NavDestination = targetState.destination
        val initialClass = findTopLevelRouteClass(initialDestination)
        val targetClass = findTopLevelRouteClass(targetDestination)

        return if (initialClass == targetClass) {
            val topLevel = TopLevelDestination.entries.firstOrNull { it.graph::class == targetClass }
            val isAtRoot = topLevel?.startRoute?.let { targetDestination.hasRoute(it::class) } == true

            if (isAtRoot) TopLevelNavigationStatus.SAME_TOP_LEVEL_NAVIGATING_BACKWARD
            else TopLevelNavigationStatus.SAME_TOP_LEVEL_NAVIGATING_FORWARD
        } else TopLevelNavigationStatus.SWITCHING_TOP_LEVEL
    }

/**
 * With restoreState true it pushes the tab's start route using default options. Otherwise it
 * navigates to the tab's graph with topLevelNavOptions.
 */
fun NavController.navigateToTopLevel(topLevelDestination: TopLevelDestination, restoreState: Boolean) {
    if (restoreState) {
        navigate(topLevelDestination.startRoute)
    } else {
        when (topLevelDestination) {
            TopLevelDestination.SearchHome -> navigate(SearchHomeGraph, topLevelNavOptions())

            TopLevelDestination.MyJobs -> navigate(MyJobsGraph, topLevelNavOptions())

            TopLevelDestination.Inbox -> navigate(InboxGraph, topLevelNavOptions())

            TopLevelDestination.Assistant -> navigate(AssistantGraph, topLevelNavOptions())

            TopLevelDestination.Profile -> navigate(ProfileGraph, topLevelNavOptions())
        }
    }
}

/**
 * First switches to SearchHome's graph with state saving, then pushes its start route on top.
 */
internal fun NavController.restoreTopLevelState() {
    val startDestination = TopLevelDestination.SearchHome
    navigateToTopLevel(startDestination, false)
    navigateToTopLevel(startDestination, true)

    // Drop the saved back stacks of every other top level.
    TopLevelDestination.entries.filter { it.graph != startDestination.graph }
        .forEach { topLevel ->
            clearBackStack(topLevel.graph)
        }
}
