package app.qualetec

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.navigation.NavigationRouter
import app.navigation.state.MessageBoxState
import app.navigation.state.NavigateToMarketingPreferences
import app.navigation.state.QualeTecState
import app.navigation.state.QualeTecUiState
import app.common.rememberNotificationPermissionState
import app.snackbar.LocalChatSnackbarHost
import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.isGranted
import com.ralravan.consumer.R

/**
 * The job notifications opt-in after posting a job (QualeTecScreen's content): turn job
 * notifications on, or skip; an opt-in the backend refuses shows the error and stays. The success
 * message and the way on (marketing preferences) are consumed from the state once handled. Turn on
 * asks the system for POST_NOTIFICATIONS while it is not granted (from API 33), and the answer is
 * the opt-in's choice (OptInNotificationsSuspendLambda takes the Boolean; review and submit opens
 * this screen while the permission is not granted), as the main screen's prompt hands its answer
 * on.
 */
@OptIn(ExperimentalPermissionsApi::class)
@Composable
internal fun InternalConfigDestination(
    state: QualeTecState,
    navigationRouter: NavigationRouter,
    showSnackbar: suspend (String) -> Unit,
    onInteraction: (Boolean) -> Unit,
    onNavigationConsumed: (Any) -> Unit,
    onMessageConsumed: (Any) -> Unit,
) {
    val optedIn = stringResource(R.string.job_notifications_title)
    val permissionState = rememberNotificationPermissionState(onInteraction)
    LaunchedEffect(state.message) {
        val message = state.message.events.firstOrNull() ?: return@LaunchedEffect
        onMessageConsumed(message)
        if (message == MessageBoxState.OptInSuccess) showSnackbar(optedIn)
    }
    LaunchedEffect(state.navigation) {
        val event = state.navigation.events.firstOrNull() ?: return@LaunchedEffect
        onNavigationConsumed(event)
        if (event is NavigateToMarketingPreferences) navigationRouter.navigateToMarketingPreferences(event.screenConfiguration)
    }
    Column(
        Modifier.fillMaxSize().padding(16.dp).testTag("QualeTecScreen"),
        verticalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        Text(stringResource(R.string.job_notifications_title), style = MaterialTheme.typography.titleLarge)
        Text(stringResource(R.string.job_notifications_subtitle), style = MaterialTheme.typography.bodyLarge)
        when (state.ui) {
            QualeTecUiState.GenericError -> Text(stringResource(R.string.something_went_wrong), Modifier.testTag("QualeTecError"), color = MaterialTheme.colorScheme.error)
            QualeTecUiState.NetworkError -> Text(stringResource(R.string.general_network_error_message), Modifier.testTag("QualeTecError"), color = MaterialTheme.colorScheme.error)
        }
        Button(onClick = {
            if (permissionState != null && !permissionState.status.isGranted) permissionState.launchPermissionRequest() else onInteraction(true)
        }, modifier = Modifier.fillMaxWidth().testTag("QualeTecOptIn")) {
            Text(stringResource(R.string.job_notifications_enable_button))
        }
        TextButton(onClick = { onInteraction(false) }, modifier = Modifier.fillMaxWidth().testTag("QualeTecSkip")) {
            Text(stringResource(R.string.btn_skip))
        }
        SnackbarHost(LocalChatSnackbarHost.current)
    }
}
