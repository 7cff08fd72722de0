/*
 * Renders a ChannelState for the review step and turns its pending navigation into calls of the
 * given callbacks. The screen keeps one piece of its own state, a submitting flag. Everything else
 * it draws comes from state.ui and state.events, so every new ChannelState the caller passes
 * recomposes the screen. Taps go out only as interactions or Navigator calls; nothing here changes
 * the request. ReviewItem lays out each labelled line of the request.
 */
package screen

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.navigation7.Navigator
import app.requestquote2.SubmitState
import app.requestreview.JobDetailsInteraction
import com.ralravan.consumer.R
import com.ralravan.consumer.feature.pellaro.state.ChannelState
import com.ralravan.consumer.feature.pellaro.state.NavigateToJobCreated
import com.ralravan.consumer.feature.pellaro.state.NavigateToJobSentToTrades
import com.ralravan.consumer.feature.pellaro.state.NavigateToNotificationPermission
import com.ralravan.consumer.feature.pellaro.state.PellaRoUi
import com.ralravan.foundation.core.common.domain.SimpleUseCaseState

/**
 * Review and submit as PellaRoRouteContent's RouteContent calls it. It shows the request (title, address, start, description, photos, the trades it
 * goes to); Submit sends [JobDetailsInteraction.SubmitSelected]; a failed post shows the error and
 * Submit again, a job held for verification stays here. The state's navigation event goes, once, to
 * the way on the route gives for it: the job sent to the chosen trades, the notification
 * permission prompt, or the job created; then it is consumed. [navigateToMainLanding] (MainNavGraph gives
 * it) is not used.
 */
@Composable
fun RequestAQuoteReviewScreen(
    state: ChannelState,
    navigateUp: Navigator,
    navigateToMainLanding: Navigator,
    navigateToJobCreated: (NavigateToJobCreated) -> Unit,
    navigateToNotificationPermission: (NavigateToNotificationPermission) -> Unit,
    navigateToJobSentToTrades: (NavigateToJobSentToTrades) -> Unit,
    onUserInteraction: (JobDetailsInteraction) -> Unit,
    onNavigationConsumed: (Any) -> Unit,
) {
    // remember keeps the flag across recompositions but not past leaving composition, so a new
    // composition of the screen starts with Submit enabled.
    var submitting by remember { mutableStateOf(false) }
    // Keyed on the events holder, so the effect runs again only when a different holder arrives;
    // recompositions with the same events do not navigate twice.
    LaunchedEffect(state.events) {
        // Only the first pending event is handled in each run, and with none the effect ends at
        // once; a later event waits until state.events changes.
        val event = state.events.events.firstOrNull() ?: return@LaunchedEffect
        // The event is reported as consumed before its navigation callback is called.
        onNavigationConsumed(event)
        // An event of any other type is consumed without a navigation.
        when (event) {
            is NavigateToJobSentToTrades -> navigateToJobSentToTrades(event)
            is NavigateToNotificationPermission -> navigateToNotificationPermission(event)
            is NavigateToJobCreated -> navigateToJobCreated(event)
        }
    }
    // A failed post lets Submit be tried again.
    val submitState = (state.ui as? PellaRoUi.Loaded)?.submitState
    // Keyed on submitState, so it runs once for each new value, and only Error clears the flag.
    // Example: a tap sets submitting to true, the post fails and submitState becomes Error. This
    // effect then sets submitting back to false, and the button is enabled again unless the job is
    // held.
    LaunchedEffect(submitState) { if (submitState is SubmitState.Error) submitting = false }
    // The header row stays fixed at the top; only the details column below it scrolls.
    Column(Modifier.fillMaxSize().testTag("PellaRoReviewScreen")) {
        Row(Modifier.fillMaxWidth().padding(8.dp), verticalAlignment = Alignment.CenterVertically) {
            // Back goes straight to the Navigator and does not pass through onUserInteraction.
            TextButton(onClick = navigateUp::navigateUp) { Text("Back") }
            Text(stringResource(R.string.request_review_title), style = MaterialTheme.typography.titleLarge)
        }
        // The header shows in every state; this when draws only the area below it.
        when (val ui = state.ui) {
            // While loading, a centred spinner with its caption takes the place of the details and
            // the Submit button.
            PellaRoUi.Loading -> Column(Modifier.fillMaxWidth().padding(16.dp), horizontalAlignment = Alignment.CenterHorizontally) {
                CircularProgressIndicator()
                Text(stringResource(R.string.request_a_quote_review_loading_title))
            }
            is PellaRoUi.Loaded -> {
                // details carries the request plus the attachments, selected trades and flags read
                // below.
                val details = ui.details
                val request = details.jobRequest
                // weight(1f) gives this column the height left after the header, the error text,
                // the held notice and the button, so Submit stays at the bottom while the details
                // scroll. The horizontal padding is applied inside the scrolling area.
                Column(
                    Modifier.weight(1f).fillMaxWidth().verticalScroll(rememberScrollState()).padding(horizontal = 16.dp),
                    verticalArrangement = Arrangement.spacedBy(12.dp),
                ) {
                    // The request's title heads the details, with no label.
                    Text(request.title, style = MaterialTheme.typography.titleMedium)
                    // Uses the formatted address when the request has one and falls back to the
                    // bare postcode otherwise.
                    ReviewItem(stringResource(R.string.request_review_job_address), request.address?.formatAddress() ?: request.postcode)
                    // The start line appears only when a preferred start is set; its title is
                    // shown as the value.
                    request.preferredStart?.let { ReviewItem(stringResource(R.string.request_review_preferred_start_date), it.title) }
                    // The description is shown in full; the column's scroll handles long text.
                    ReviewItem(stringResource(R.string.request_review_job_details), request.description)
                    // With no attachments the photos line is left out entirely.
                    if (details.attachments.isNotEmpty()) {
                        // Only the count is shown, not the files: three attachments read "3
                        // photos".
                        ReviewItem(stringResource(R.string.request_review_photos_or_files), "${details.attachments.size} photos")
                    }
                    // The trades ticked in the search results, when there are any.
                    (details.tradesSelectedState as? SimpleUseCaseState.Success)?.data?.takeIf { it.isNotEmpty() }?.let { cards ->
                        ReviewItem("Trades", cards.joinToString(", ") { it.name })
                    }
                    // Shown only when the details flag a debug trades alert.
                    if (details.hasProdDebugTradesAlert) Text(stringResource(R.string.request_review_debug_trades_title))
                    // The footnote always closes the scrolling details.
                    Text(stringResource(R.string.request_review_footnote), style = MaterialTheme.typography.bodySmall)
                }
                // Reads the same submitState that the effect above watches, so the error text and
                // the re-enabled button appear together.
                if (ui.submitState is SubmitState.Error) {
                    Text(stringResource(R.string.something_went_wrong), Modifier.padding(horizontal = 16.dp).testTag("PellaRoSubmitError"), color = MaterialTheme.colorScheme.error)
                }
                // isSpam: the job was posted and is held for verification; it is not sent again.
                if (details.isSpam) Text("Your job is being checked", Modifier.padding(horizontal = 16.dp).testTag("PellaRoHeld"))
                // Disabled while a submit is in flight or while the job is held. Because the flag
                // is set on the tap itself, a second SubmitSelected cannot be sent before any new
                // state arrives.
                Button(
                    onClick = {
                        submitting = true
                        onUserInteraction(JobDetailsInteraction.SubmitSelected)
                    },
                    enabled = !submitting && !details.isSpam,
                    modifier = Modifier.fillMaxWidth().padding(16.dp).testTag("PellaRoSubmit"),
                ) {
                    // A request tied to a bookable service labels the button with the service
                    // request text; every other request uses the plain submit text.
                    Text(stringResource(if (request.bookableService != null) R.string.bookable_services_request_service_button else R.string.btn_submit))
                }
            }
        }
    }
}

/**
 * A full-width label over its value. Every labelled line of the details uses it; the title,
 * notices and footnote do not.
 */
@Composable
private fun ReviewItem(title: String, value: String) {
    Column(Modifier.fillMaxWidth()) {
        // The label is drawn in the smaller label style.
        Text(title, style = MaterialTheme.typography.labelMedium)
        // The value is drawn in the larger body style beneath its label.
        Text(value, style = MaterialTheme.typography.bodyLarge)
    }
}
