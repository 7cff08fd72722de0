/*
 * Shows the ValroRix screen by collecting CategorySelectViewModel state and passing it, with back,
 * interaction and navigation-consumed callbacks, to AddressScreenContent. A NavController
 * extension reaches this screen by wrapping the params in a ValroRixScreenRoute.
 */
package app.valrorix

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import app.navigation.AppNavigator
import app.navigation7.NavCategoryAdapter
import search2.ValroRixParams
import app.ui.checkout.AddressScreenContent
import app.categoryselect.CategorySelectViewModel

abstract class ValroRixScreen {

    companion object {
        @Composable
        fun showValroRix(
            viewModel: CategorySelectViewModel = hiltViewModel(),
            navController: AppNavigator,
            navCategoryAdapter: NavCategoryAdapter,
        ) {
            // Each new state from the view model recomposes the screen with the latest value.
            val state by viewModel.state.collectAsState()
            // Each remember is keyed on the callback's owner, so the method reference stays the
            // same across recompositions and is only rebuilt when the adapter or view model
            // changes.
            AddressScreenContent(
                state = state,
                navController = navController,
                onBackInvoked = remember(navCategoryAdapter) { navCategoryAdapter::onBackInvoked },
                onUserInteraction = remember(viewModel) { viewModel::onUserInteraction },
                onNavigationConsumed = remember(viewModel) { viewModel::onNavigationConsumed }
            )
        }

        /**
         * Type-safe navigation; the params are serialized through ValroRixScreenRoute.typeMap.
         */
        fun NavController.navigateToValroRix(params: ValroRixParams) {
            // The params travel inside the route object, so no string route has to be built here.
            navigate(route = ValroRixScreenRoute(params = params))
        }
    }
}
