package prileno

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Card
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.booking.interaction.BookRequested
import app.booking.interaction.CancelRequested
import app.booking.interaction.ConfirmDismissed
import app.booking.interaction.NavigateUpRequested
import app.booking.interaction.SearchEmptyState
import app.booking.interaction.TradeSelected
import app.booking.interaction.UiInteraction
import app.booking.state.ErrorState
import app.booking.state.MessageEvent
import app.booking.state.NavigateToCloseJob
import app.booking.state.PrileNoAction
import app.booking.state.PrileNoState
import app.booking.state.TradePickerIdle
import app.common2.ConsumeStateEvent
import app.selnerio.ConfirmReviewSheet
import com.ralravan.consumer.R
import com.ralravan.consumer.core.model.job.CloseJobSource

/**
 * Booking one of a job's trades, as the stateless content app/prileno/route/PrileNoScreen.kt hands
 * BookTradeViewModel's state and members to: the job's trades, a chosen trade's confirm sheet
 * (app.selnerio.ConfirmReviewSheet) and the error with a retry. The state's navigation
 * goes to [navigateToCloseJob] (closing the job) or [onNavigation] (back, with or without a booking);
 * its messages to [showSnackbar].
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun JobBookedContent(
    state: PrileNoState,
    showSnackbar: (String) -> Unit,
    onUserInteraction: (UiInteraction) -> Unit,
    onNavigationConsumed: (PrileNoAction) -> Unit,
    onMessageConsumed: (MessageEvent) -> Unit,
    onNavigation: (PrileNoAction) -> Unit,
    navigateToCloseJob: (String, String, CloseJobSource) -> Unit,
) {
    // The sheet opens fully or stays hidden, as the PrileNo screens keep it.
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    Column(Modifier.fillMaxSize().testTag("BookTrade").padding(16.dp)) {
        TextButton(onClick = { onUserInteraction(NavigateUpRequested) }) { Text("Back") }
        Text(state.jobTitle, style = MaterialTheme.typography.titleLarge)
        when (val ui = state.ui) {
            is TradePickerIdle -> {
                ui.items.forEach { trade ->
                    Card(Modifier.fillMaxWidth().padding(vertical = 8.dp).clickable { onUserInteraction(TradeSelected(trade)) }.testTag("BookTradeItem")) {
                        Text(trade.name, Modifier.padding(16.dp))
                    }
                }
                val chosen = ui.trade
                if (ui.showConfirmSheet && chosen != null) {
                    // The SelneRio confirm sheet: its confirm books the trade, its cancel is
                    // tracked (CancelRequested) and closes the sheet, as any dismissal does (ConfirmDismissed).
                    ConfirmReviewSheet(
                        trade = chosen,
                        isConfirmButtonEnabled = true,
                        onCancelClick = { onUserInteraction(CancelRequested) },
                        onConfirmClick = { onUserInteraction(BookRequested) },
                        onDismissed = { onUserInteraction(ConfirmDismissed) },
                        sheetState = sheetState,
                    )
                }
            }
            is ErrorState -> TextButton(onClick = { onUserInteraction(SearchEmptyState) }, modifier = Modifier.testTag("BookTradeRetry")) {
                Text("${stringResource(R.string.something_went_wrong)}. ${stringResource(R.string.common_retry)}")
            }
            else -> CircularProgressIndicator()
        }
    }

    // Closing the job goes to the close-job screen; back (NavigateUpState, NavigateUpWithSuccessState)
    // to the navigator, as PrileNoScreenKt.kt hands its CloseJob to navigateToCloseJob.
    ConsumeStateEvent<PrileNoAction>(state.navigation, onNavigationConsumed) { navigation ->
        if (navigation is NavigateToCloseJob) navigateToCloseJob(navigation.jobTitle, navigation.jobId, navigation.source) else onNavigation(navigation)
    }

    // Resolved here: stringResource works only during composition, not inside the event callback.
    val message = stringResource(R.string.job_booked_message)
    ConsumeStateEvent<MessageEvent>(state.message, onMessageConsumed) { showSnackbar(message) }
}
