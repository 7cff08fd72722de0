/*
 * Renders the startup state and forwards its callbacks. Retry goes straight to onRetry, and each
 * StartupEvent queued in state.navigation is passed to onNavigate and then reported as consumed.
 */
package app.startup.navigation

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import app.startup2.FailureState
import app.startup2.Network
import app.startup2.StartupEvent
import app.startup2.StartupState
import com.ralravan.consumer.R

/**
 * The startup screen: a progress indicator while the checks run, the Network or Generic failure
 * with a retry, and each navigation event of the state handed to onNavigate once, then consumed.
 */
@Composable
fun StartupScreen(
    state: StartupState,
    onNavigate: (StartupEvent) -> Unit,
    onRetry: () -> Unit,
    onNavigationConsumed: (Any) -> Unit,
) {
    // Restarts whenever state.navigation is a different value, walking the events it holds at that
    // moment; events of other types are skipped.
    LaunchedEffect(state.navigation) {
        state.navigation.events.filterIsInstance<StartupEvent>().forEach { event ->
            onNavigate(event)
            // Reported as consumed only after onNavigate returns.
            onNavigationConsumed(event)
        }
    }
    Column(
        modifier = Modifier.fillMaxSize().testTag("StartupScreen"),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        val ui = state.ui
        // Any FailureState shows the error block; every other state, Loading included, falls to
        // the spinner.
        if (ui is FailureState) {
            // Network picks the network title and message; any other failure uses the generic
            // pair.
            val network = ui is Network
            Text(stringResource(if (network) R.string.general_network_error_title else R.string.general_generic_error_title))
            Text(stringResource(if (network) R.string.general_network_error_message else R.string.general_generic_error_message))
            Button(onClick = onRetry) { Text(stringResource(R.string.general_retry_button)) }
        } else {
            CircularProgressIndicator(modifier = Modifier.testTag("StartupLoading"))
        }
    }
}
