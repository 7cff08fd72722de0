package profile

import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavOptions
import androidx.navigation.compose.composable
import androidx.navigation.navigation
import app.attachments.ActionDispatch
import app.navigation7.NavControllerFunctionRef
import app.search7.SearchSource
import evmedex.view.CallbackRouter

// Profile graph: the profile screen, reachable by deep link, followed by the nested graph.
fun NavGraphBuilder.ProfileNavigationGraph(
    recentJobsGraph: NavGraphBuilder.() -> Unit,
    router: CallbackRouter,
    logger: NavControllerFunctionRef,
    onLogout: (Any, NavOptions) -> Unit,
    routeSource: SearchSource,
    onReselectionHandled: () -> Unit,
    viewModel: ActionDispatch,
    showBanner: Boolean,
    quickActionsHelper: ActionDispatch
) {
    navigation<ProfileGraph>(startDestination = ProfileScreenRoute) {
        // Deep links come from routeSource for the "profile" and "account" keys.
        composable<ProfileScreenRoute>(deepLinks = routeSource.deepLinks("profile", "account")) {
            // Logging out pops the back stack through the profile screen itself, since inclusive
            // is true.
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
        // These destinations are nested inside ProfileGraph, after the profile screen.
        recentJobsGraph()
    }
}
