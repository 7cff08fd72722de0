/*
 * Profile screen composable. It collects the AccountViewModel state as Compose state and passes
 * the current value, along with the caller's callbacks, to ComposeScreens.MainScreen. It reports
 * user interactions and consumed navigation back to the view model through method references.
 */
package profile

import account.AccountViewModel
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.hilt.navigation.compose.hiltViewModel
import app.attachments3.ComposeScreens

/**
 * viewModel defaults to hiltViewModel(), so the navigation graph can omit it.
 */
@Composable
fun ProfileScreen(
    viewModel: AccountViewModel = hiltViewModel(),
    showBanner: Boolean,
    onReselectionHandled: () -> Unit,
    navigateToLogin: () -> Unit,
    onOpenHistory: () -> Any?,
    quickActionsHandler: () -> Any?,
    onLogoutDrawerToggle: () -> Any?,
    drawerNavigator: (Any?) -> Unit
) {
    // Reading state.value below makes each newly emitted state recompose this screen.
    val state = viewModel.state.collectAsState()

    ComposeScreens.MainScreen(
        viewState = state.value,
        showBanner = showBanner,
        onBackClick = onReselectionHandled,
        onLogout = navigateToLogin,
        onOpenHistory = onOpenHistory,
        quickActionsHandler = quickActionsHandler,
        onLogoutDrawerToggle = onLogoutDrawerToggle,
        drawerNavigator = drawerNavigator,
        onInteraction = viewModel::onUserInteraction,
        onLogoutConsumed = viewModel::onNavigationConsumed
    )
}
