/*
 * Hosts the booked-job screen: it collects the view model's state with lifecycle awareness, passes
 * it and the view model's callbacks to JobBookedContent, and sends that content's navigation
 * requests through the navigator. When the close-job screen hands back a boolean under
 * "close_job_result", it is passed unchanged to onNavigateBack.
 */
package app.prileno.route

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavBackStackEntry
import app.booking.BookTradeViewModel
import app.common.ObserveResult
import app.navigation.JobNavigator
import snackbar.LocalErrorSink
import prileno.JobBookedContent
import com.ralravan.consumer.core.model.job.CloseJobSource

@Composable
fun PrileNoScreen(
    viewModel: BookTradeViewModel = hiltViewModel(),
    backStackEntry: NavBackStackEntry,
    navigator: JobNavigator,
    onNavigateBack: (Boolean) -> Unit,
    navigateToCloseJob: (String, String, CloseJobSource) -> Unit,
) {
    val errorSink = LocalErrorSink.current
    val state by viewModel.state.collectAsStateWithLifecycle()

    // Listens for the result handed back by the close-job screen.
    backStackEntry.ObserveResult(false, "close_job_result") { jobClosed ->
        onNavigateBack(jobClosed)
    }

    // The navigator and the close-job result path both report back through the same onNavigateBack
    // callback.
    JobBookedContent(
        state = state,
        showSnackbar = errorSink::showSnackbar,
        onUserInteraction = viewModel::onInteraction,
        onNavigationConsumed = viewModel::onNavigationConsumed,
        onMessageConsumed = viewModel::onMessageEvent,
        onNavigation = { navigation -> navigator.navigate(navigation, onNavigateBack) },
        navigateToCloseJob = navigateToCloseJob,
    )
}
