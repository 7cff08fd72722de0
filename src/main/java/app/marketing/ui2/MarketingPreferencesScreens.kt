/*
 * Draws a jobs screen: a full-size Scaffold with a back-arrow top bar and padded content, an error
 * dialog while the status is an error, and an effect for pending navigation. The composables hold
 * no state and act only through the caller's callbacks. The back arrow and every navigation event
 * both go through navigateUp, so the caller decides where each JobsNavigation leads.
 */
package app.marketing.ui2

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.event.StateEventEffect
import app.jobs.state.JobsErrorStatus
import app.jobs.state.JobsInteraction
import app.jobs.state.JobsNavigation
import app.jobs.state.JobsScreenState
import app.ui.components.ErrorDialog

/**
 * Matches links to a consumer job page.
 */
val jobPageUrlRegex = Regex("https://.+\\.homeservices\\.example/consumer/jobs\\?jobId=.+")

/**
 * Top bar with a back button, on the surface colour.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun JobsTopBar(onNavigateUp: () -> Unit) {
    // The title is empty, so the bar shows only the navigation icon.
    TopAppBar(
        title = {},
        navigationIcon = {
            IconButton(onClick = onNavigateUp) {
                // A null content description gives accessibility services no label for this
                // button.
                Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null)
            }
        },
        colors = TopAppBarDefaults.topAppBarColors(containerColor = MaterialTheme.colorScheme.surface)
    )
}

/**
 * Scaffold with the top bar and content; shows an error dialog for an error status and forwards
 * navigation events to [navigateUp].
 */
@Composable
fun JobsScreen(
    state: JobsScreenState,
    navigateUp: (JobsNavigation) -> Unit,
    onUserInteraction: (JobsInteraction) -> Unit,
    onErrorReceived: (Throwable) -> Unit,
    onNavigationConsumed: (JobsNavigation) -> Unit
) {
    Scaffold(
        modifier = Modifier.fillMaxSize(),
        topBar = { JobsTopBar(onNavigateUp = { navigateUp(JobsNavigation.Up) }) },
        content = { padding ->
            JobsContent(state, onErrorReceived, onUserInteraction, Modifier.padding(padding))
        }
    )
    // Dismissing only reports ErrorDismissed, so the dialog stays until the caller's state leaves
    // JobsErrorStatus.
    if (state.status is JobsErrorStatus) {
        ErrorDialog(onDismiss = { onUserInteraction(JobsInteraction.ErrorDismissed) })
    }
    // The pending navigation event goes to navigateUp, the same callback the back arrow calls with
    // JobsNavigation.Up, and onNavigationConsumed is passed along for the consume step.
    StateEventEffect(state.navigation, onNavigationConsumed, { navigateUp(it) })
}
