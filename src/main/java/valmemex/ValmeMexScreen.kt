/*
 * Composable that feeds ValmeMexViewModel state and callbacks into ValmeMexScreen, taking the view
 * model from Hilt by default.
 */
package valmemex

import androidx.compose.foundation.r0_2
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.hilt.navigation.compose.hiltViewModel
import valmemex.ValmeMexScreen
import app.navigation7.NavActionAdapter
import app.navigation7.NavControllerFunctionRef
import app.valmemex.ValmeMexViewModel

@Composable
internal fun ValmeMexContent(
    viewModel: ValmeMexViewModel = hiltViewModel(),
    navigation: NavControllerFunctionRef,
    onBack: r0_2,
    navActions: NavActionAdapter,
) {
    // The delegated state makes this content recompose on each new uiState value.
    val state by viewModel.uiState.collectAsState()

    // Actions go to navActions, interactions and consumed navigation go back to the view model,
    // and onBack forwards its argument.
    ValmeMexScreen(
        state = state,
        navigation = navigation,
        onBack = { onBack.invoke(it) },
        onAction = navActions::navigate,
        onUserInteraction = viewModel::onUserInteraction,
        onNavigationConsumed = viewModel::onNavigationConsumed,
    )
}
