/*
 * Registers the search home destination on a NavGraphBuilder, then passes the same builder to
 * navHostController. Deep links come from nfBookings under the key "home". The content renders
 * SearchHomeScreen with the constructor's flags and callbacks, and ComposableRegistrar registers
 * it under SearchHomeScreenRoute with an empty map. The address-input callback is narrowed to one
 * argument and passes null as the second.
 */
package searchhome

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavDeepLink
import composables.ComposableRegistrar
import app.search7.SearchSource
import profile.RejectReasonState
import app.home.navigation.HomeNavAction
import app.home.navigation.HomeNavController
import androidx.navigation.NavGraphBuilder

/**
 * Adds the search home screen destination, reachable through the "home" deep link,
 * and then applies the remaining graph builder.
 */
class SearchHomeNavGraphBuilder(
    private val nfBookings: SearchSource,
    private val navHostController: (NavGraphBuilder) -> Unit,
    private val isEnabled: Boolean,
    private val onReselectionHandled: () -> Unit,
    private val valroRixState: RejectReasonState?,
    private val tradeListState: HomeNavController?,
    private val navigateToSearch: (Any?) -> Unit,
    private val scrollState: ((Any?, Any?) -> Unit)?,
    private val navigateToTelroTroSelect: (Any?) -> Unit,
    private val navigateToValroRix: (Any?) -> Unit,
    private val navigateToAddressInput: (Any?, Any?) -> Unit,
    private val navigateToRecommendedJobRejection: (Any?) -> Unit,
    private val navigateToSolmeRex: HomeNavAction?
) : (NavGraphBuilder) -> Unit {

    override fun invoke(navGraphBuilder: NavGraphBuilder) {
        // The cast checks only that the result is a List; element types are erased, so a
        // non-NavDeepLink element fails only where the list is read, and a null result throws
        // here.
        @Suppress("UNCHECKED_CAST")
        val deepLinks = nfBookings.search("home") as List<NavDeepLink>
        // hiltViewModel() runs inside the composable, so the view model comes from the back stack
        // entry's store when the screen is shown.
        val content: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = {
            SearchHomeScreen(
                hiltViewModel(),
                isEnabled,
                onReselectionHandled,
                valroRixState,
                tradeListState,
                navigateToSearch,
                scrollState,
                navigateToTelroTroSelect,
                navigateToValroRix,
                { navigateToAddressInput(it, null) },
                navigateToRecommendedJobRejection,
                navigateToSolmeRex,
            )
        }
        ComposableRegistrar.register(navGraphBuilder, SearchHomeScreenRoute::class, emptyMap(), deepLinks, content)
        // Runs after registration, so destinations the second builder adds follow the home screen
        // in this graph.
        navHostController.invoke(navGraphBuilder)
    }
}
