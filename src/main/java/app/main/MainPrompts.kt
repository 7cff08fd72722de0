package app.main

import androidx.activity.ComponentActivity
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import app.common.rememberNotificationPermissionState
import app.common2.ConsumeStateEvent
import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.isGranted
import com.ralravan.consumer.R
import main.MainViewModel

/** The in-app review and the prompt's consumption, as MainContent hands them to MainActivity.MainScreen. */
val LocalMainScreenCallbacks = staticCompositionLocalOf<Pair<Function0<Any?>, Function1<Any?, Any?>>?> { null }

/**
 * The prompts the main screen shows from MainViewModel's message events, each once (consumed as it
 * is shown), as the main scaffold hands uiState.message on: the notification permission's
 * system request, only while the permission is not granted (below API 33 there is nothing to ask),
 * its answer handed to the ViewModel's opt-in; the in-app review; the signed-out message in the
 * main snackbar.
 */
@OptIn(ExperimentalPermissionsApi::class)
@Composable
fun MainPrompts(showMainSnackbar: Function1<Any?, Any?>) {
    val activity = LocalContext.current as? ComponentActivity ?: return
    val (onReview, onMessageConsumed) = LocalMainScreenCallbacks.current ?: return
    val viewModel: MainViewModel = hiltViewModel(activity)
    val state by viewModel.state.collectAsState()
    val permissionState = rememberNotificationPermissionState(viewModel::onNotificationPermissionResult)
    val signedOutMessage = stringResource(R.string.sign_out_message)
    ConsumeStateEvent(state.message, { it: Any -> onMessageConsumed(it) }) { prompt: Any ->
        when (prompt) {
            NotificationPermissionState.INSTANCE ->
                if (permissionState != null && !permissionState.status.isGranted) permissionState.launchPermissionRequest()
            // Play's in-app review: the flow is asked for, then launched over this activity (Play
            // decides whether it shows); a failed request shows nothing.
            InAppReviewState.INSTANCE -> onReview()
            SignedOutMessageState.INSTANCE -> showMainSnackbar(signedOutMessage)
        }
    }
}
