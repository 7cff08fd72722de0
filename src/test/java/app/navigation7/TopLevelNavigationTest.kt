/*
 * Builds a NavHostController by hand, with a ComposeNavigator and a graph of five nested tab
 * graphs that each hold one empty composable start screen. It then checks navigateToTopLevel and
 * restoreTopLevelState against the resulting back stack. Each test gets a fresh controller, so
 * nothing carries over between tests. Within the first test, every tab is visited on one
 * controller in TopLevelDestination.entries order.
 */
package app.navigation7

import androidx.lifecycle.ViewModelStore
import androidx.navigation.NavDestination.Companion.hasRoute
import androidx.navigation.NavHostController
import androidx.navigation.compose.ComposeNavigator
import androidx.navigation.compose.composable
import androidx.navigation.createGraph
import androidx.navigation.navigation
import app.assistant2.AssistantGraph
import app.assistant2.AssistantRoute
import app.inbox.InboxGraph
import app.inbox.InboxScreenRoute
import com.ralravan.consumer.main.view.route.TopLevelDestination
import myjobs.MyJobsGraph
import myjobs.MyJobsScreenRoute
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import profile.ProfileGraph
import profile.ProfileScreenRoute
import searchhome.SearchHomeGraph
import searchhome.SearchHomeScreenRoute

/**
 * The bottom bar's tab switching on a controller holding the five tab graphs: each tab opens its
 * start screen above the app's start screen, one tab at a time, and restoring the top level goes
 * back to search home.
 */
@RunWith(RobolectricTestRunner::class)
class TopLevelNavigationTest {

    private fun navController() = NavHostController(RuntimeEnvironment.getApplication()).apply {
        // Supplies the ViewModelStore that the controller hands to its back stack entries.
        setViewModelStore(ViewModelStore())
        // The composable destinations need ComposeNavigator; NavHostController already registers
        // the navigator for nested graphs.
        navigatorProvider.addNavigator(ComposeNavigator())
        // With SearchHomeGraph as the start, SearchHomeScreenRoute sits at the bottom of every
        // stack, which the size checks rely on.
        graph = createGraph(startDestination = SearchHomeGraph) {
            navigation<SearchHomeGraph>(startDestination = SearchHomeScreenRoute) { composable<SearchHomeScreenRoute> {} }
            navigation<MyJobsGraph>(startDestination = MyJobsScreenRoute) { composable<MyJobsScreenRoute> {} }
            navigation<InboxGraph>(startDestination = InboxScreenRoute) { composable<InboxScreenRoute> {} }
            navigation<AssistantGraph>(startDestination = AssistantRoute) { composable<AssistantRoute> {} }
            navigation<ProfileGraph>(startDestination = ProfileScreenRoute) { composable<ProfileScreenRoute> {} }
        }
    }

    @Test
    fun eachTabOpensItsStartScreenOneTabAtATime() {
        val controller = navController()
        for (tab in TopLevelDestination.entries) {
            controller.navigateToTopLevel(tab, restoreState = false)
            // !! fails the test with a NullPointerException if navigation left no current
            // destination.
            val destination = controller.currentDestination!!
            assertTrue(tab.name, destination.hasRoute(tab.startRoute::class))
            // findTopLevelRouteClass must map the tab's start screen back to the tab's graph
            // class.
            assertEquals(tab.graph::class, findTopLevelRouteClass(destination))
            // NavGraph entries are filtered out, so only screen destinations are counted.
            val screens = controller.currentBackStack.value.filter { it.destination !is androidx.navigation.NavGraph }
            // The start screen stays at the bottom of the stack, the tab's start screen on top of it.
            assertTrue(tab.name, screens.first().destination.hasRoute(SearchHomeScreenRoute::class))
            // Worked case: Profile gives SearchHomeScreenRoute then ProfileScreenRoute, size 2, so
            // the previous tab's screen was popped. SearchHome gives size 1 because its start
            // screen is the bottom.
            assertEquals(tab.name, if (tab == TopLevelDestination.SearchHome) 1 else 2, screens.size)
        }
    }

    @Test
    fun restoringTheTopLevelGoesBackToSearchHome() {
        val controller = navController()
        // Profile is put on top first, so the restore has a stack to leave; restoreState false
        // brings back no saved tab state.
        controller.navigateToTopLevel(TopLevelDestination.Profile, restoreState = false)
        controller.restoreTopLevelState()
        assertTrue(controller.currentDestination!!.hasRoute(SearchHomeScreenRoute::class))
        assertEquals(SearchHomeGraph::class, findTopLevelRouteClass(controller.currentDestination!!))
    }
}
