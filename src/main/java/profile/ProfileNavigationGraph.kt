/*
 * Registers the nested profile graph on a NavGraphBuilder. ProfileGraph starts at
 * ProfileScreenRoute, whose destination passes the caller's callbacks into ProfileScreen, some
 * under different parameter names. The caller-supplied recentJobsGraph then adds its destinations
 * to the same nested graph.
 */
package profile

import androidx.navigation.NavDeepLink
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavOptions
import androidx.navigation.compose.composable
import androidx.navigation.navigation
import app.search7.SearchSource

// Profile graph: the profile screen, reachable by deep link, followed by the nested graph.
fun NavGraphBuilder.ProfileNavigationGraph(
    recentJobsGraph: NavGraphBuilder.() -> Unit,
    router: (Any?) -> Unit,
    logger: () -> Any?,
    onLogout: (Any, NavOptions) -> Unit,
    routeSource: SearchSource,
    onReselectionHandled: () -> Unit,
    viewModel: () -> Any?,
    showBanner: Boolean,
    quickActionsHelper: () -> Any?
) {
    navigation<ProfileGraph>(startDestination = ProfileScreenRoute) {
        composable<ProfileScreenRoute>(deepLinks = routeSource.search("profile", "account") as List<NavDeepLink>) {
            // navigateToLogin gives onLogout the profile route plus inclusive pop options, so the
            // profile screen itself leaves the back stack.
            ProfileScreen(
                showBanner = showBanner,
                onReselectionHandled = onReselectionHandled,
                navigateToLogin = { onLogout(ProfileScreenRoute, ProfileNavOptions(inclusive = true)) },
                onOpenHistory = viewModel,
                quickActionsHandler = logger,
                onLogoutDrawerToggle = quickActionsHelper,
                drawerNavigator = router,
            )
        }
        // It is invoked inside the navigation block, so its destinations belong to ProfileGraph
        // rather than to the outer builder.
        recentJobsGraph()
    }
}
