/*
 * Hosts the trade booking flow for one job. It collects the booking view model's state with
 * lifecycle awareness and asks the view model to load trades for the given job and trade. Once the
 * state is a booked TradeBookingState, it layers a confirm review sheet over the screen. Sheet
 * actions report to the view model before closing the route, while a pending message event shows a
 * snackbar and then signals completion.
 */
package prileno

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewModelScope
import app.booking.BookTradeViewModel
import app.booking.state.TradeBookingState
import app.booking.state.TradePickerSubmitting
import com.ralravan.consumer.R
import com.ralravan.consumer.core.model.Trade
import confirmsheet.ConfirmReviewSheet
import kotlinx.coroutines.launch
import stateevent.ConsumeStateEvent

@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun PrileNoRoute(
    viewModel: BookTradeViewModel = hiltViewModel(),
    showMainSnackBar: (String) -> Unit,
    jobId: String,
    jobTitle: String,
    trade: Trade?,
    onBookCompleted: () -> Unit,
    onBookClosed: () -> Unit,
) {
    // skipPartiallyExpanded makes the sheet open straight to full height, with no half-height
    // stop.
    val bottomSheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    val screenPrileNoState by viewModel.state.collectAsStateWithLifecycle()

    // Keyed on all three inputs, so loading reruns whenever any of them changes; the load runs in
    // viewModelScope, so it keeps going even if this effect leaves composition.
    LaunchedEffect(jobId, jobTitle, trade) {
        viewModel.viewModelScope.launch {
            viewModel.loadTrades(jobId, jobTitle, trade)
        }
    }

    (screenPrileNoState.ui as? TradeBookingState)?.let { state ->
        if (state.isBooked) {
            // Both sheet completion and cancel first tell the view model, then call onBookClosed;
            // the caller's onBookCompleted fires only from the message event below.
            ConfirmReviewSheet(
                trade = state.trade,
                isLoading = state is TradePickerSubmitting,
                onBookCompleted = {
                    viewModel.onSheetDismissed()
                    onBookClosed()
                },
                onEditDetails = { viewModel.prileNo() },
                onCancelled = {
                    viewModel.onCancelSelection()
                    onBookClosed()
                },
                sheetState = bottomSheetState,
                isRebookSendMessagePreselected = false
            )
        }
    }

    val message = stringResource(R.string.job_booked_message)
    ConsumeStateEvent(
        state = screenPrileNoState.message,
        onConsumed = viewModel::onMessageConsumed,
        onEvent = {
            showMainSnackBar(message)
            onBookCompleted()
        }
    )
}
