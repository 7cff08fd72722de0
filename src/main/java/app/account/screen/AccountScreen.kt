/*
 * Composable that reads the current state of two view models, which Hilt supplies unless the
 * caller passes them in, and hands both states to AccountSettingsContent together with the
 * caller's snackbar, routing and navigation callbacks.
 */
package app.account.screen

import androidx.compose.runtime.Composable
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.account.settings.AccountSettingsContent
import app.address4.AddressViewModel
import app.address4.PhoneVerificationViewModel

@Composable
fun AccountScreen(
    phoneVerificationViewModel: PhoneVerificationViewModel = hiltViewModel(),
    addressViewModel: AddressViewModel = hiltViewModel(),
    showMainSnackbar: (String) -> Unit,
    callbackRouter: (Any?) -> Unit,
    navController: () -> Any?,
) {

    // collectAsStateWithLifecycle only collects while the lifecycle is at least started, so these
    // values recompose the screen only while it is visible.
    val phoneVerificationState = phoneVerificationViewModel.state.collectAsStateWithLifecycle().value
    val addressState = addressViewModel.state.collectAsStateWithLifecycle().value
    // Every action is sent to both view models, phone verification first, and each view model gets
    // its own navigation-consumed callback.
    AccountSettingsContent(
        phoneVerificationState = phoneVerificationState,
        address = addressState,
        showMainSnackbar = showMainSnackbar,
        callbackRouter = callbackRouter,
        navController = navController,
        dispatch = { action ->
            phoneVerificationViewModel.dispatch(action)
            addressViewModel.dispatch(action)
        },
        onNavigationConsumed1 = phoneVerificationViewModel::onNavigationConsumed,
        onNavigationConsumed2 = addressViewModel::onNavigationConsumed,
    )
}
