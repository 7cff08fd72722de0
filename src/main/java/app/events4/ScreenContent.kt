/*
 * StateDialog shows a centered, scrollable error view for an AuthError, and every error kind
 * offers a retry that sends PressEvent back through onEvent. MainScreen draws MainScreenContent
 * inside a full-size Surface, then builds a ServiceBinder tinted with the theme's surface color
 * and a remembered Custom Tabs launcher. It wraps handleNavigationEvent with every navigation
 * target into one action lambda. Navigation then gets the state's navigation bridge, the consumed
 * callback and that action, so each event is routed through handleNavigationEvent.
 */
package app.events4

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.BiasAlignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import service.binding.ServiceBinder
import app.common.CustomTabsLauncher
import designsystem.ErrorStateView
import designsystem.toColorInt
import app.error.ErrorStateNetwork
import app.error.ErrorStateUnknown
import app.navigation7.NavControllerFunctionRef
import app.ui.compose.Navigation
import app.navigation5.AuthError
import app.navigation5.GenericError
import app.navigation5.NetworkError
import app.navigation5.SignInState
import app.theme4.SpacingDefaults

@Composable
fun StateDialog(error: AuthError, onEvent: (RegistrationContract.Event) -> Unit) {
    Box(
        modifier = Modifier
            .fillMaxSize()
            .padding(horizontal = SpacingDefaults.horizontalPadding())
            .verticalScroll(rememberScrollState()),
        contentAlignment = BiasAlignment(0f, -0.2f),
    ) {
        // Because this when is used as an expression it must be exhaustive, so it compiles only
        // while these two branches cover AuthError, and any new error kind needs its own branch.
        val errorState = when (error) {
            // Both error kinds retry the same way, by sending PressEvent, and differ only in the
            // error state they show.
            GenericError -> ErrorStateUnknown(onRetryClick = { onEvent(RegistrationContract.Event.PressEvent) })
            NetworkError -> ErrorStateNetwork(onRetryClick = { onEvent(RegistrationContract.Event.PressEvent) })
        }
        ErrorStateView(errorState)
    }
}

@Composable
public fun MainScreen(
    state: SignInState,
    navControllerRef: NavControllerFunctionRef?,
    otherNavControllerRef: NavControllerFunctionRef?,
    navigateToJobDescription: (String?, String?, String?, String?, String?) -> Unit,
    navigateToZendeNex: (String?, String?, String?, String?) -> Unit,
    navigateToReviewTrade: (String?, String?, String?) -> Unit,
    navigateToRegistration: (String?) -> Unit,
    navigateToProfile: () -> Unit,
    navigateToValmeMex: () -> Unit,
    onUserInteraction: (RegistrationContract.Event) -> Unit,
    onNavigationConsumed: (NavEvent) -> Unit,
) {
    Surface(modifier = Modifier.fillMaxSize()) {
        MainScreenContent(state, onUserInteraction)
    }

    val context = LocalContext.current
    // The surface color is converted to an Int, so the binder follows whichever color scheme is
    // active when the composable runs.
    val serviceBinder = ServiceBinder.create(context, MaterialTheme.colorScheme.surface.toColorInt())
    val launcher = CustomTabsLauncher.rememberLauncher()

    // All navigation targets are captured once here, so Navigation needs just this single callback
    // for every event.
    val action: (NavEvent) -> Unit = { event ->
        handleNavigationEvent(
            event,
            navControllerRef,
            otherNavControllerRef,
            navigateToJobDescription,
            navigateToZendeNex,
            navigateToReviewTrade,
            serviceBinder,
            navigateToRegistration,
            navigateToProfile,
            navigateToValmeMex,
            launcher,
        )
    }

    Navigation(navigationBridge = state.navigation, onNavigationConsumed, action)
}
