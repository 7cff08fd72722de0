/*
 * Draws the booking screen from a PrileNoState: a scaffold whose body shows either the trade list,
 * with confirm sheet and edit-details overlays, or an error view with a refresh action. Every user
 * action travels up as a PrileNoAction through onUserInteraction. One-shot navigation and message
 * events in the state are handed to caller callbacks and then reported as consumed.
 */
package prileno

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Scaffold
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.ui.BiasAlignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.booking.state.PrileNoState
import bookingstate.LoadingState
import app.booking.state.TradeBookingState
import bookingstate.TradePickerEditDetails
import app.booking.state.TradePickerIdle
import app.booking.state.TradePickerSubmitting
import com.ralravan.consumer.R
import com.ralravan.consumer.core.model.Trade
import com.ralravan.consumer.feature.jobdetails.prileno.state.PrileNoMessage
import com.ralravan.consumer.feature.jobdetails.prileno.state.PrileNoNavigation
import confirmsheet.ConfirmReviewSheet
import dimens.horizontalListPadding
import dimens.horizontalScreenPadding
import editdetails.BookJobEditDetails
import app.booking.state.ErrorState
import app.error.ErrorStateNetwork
import app.error.ErrorStateUnknown
import errorview.ErrorRender
import fixtures.JobFixture
import insets.scaffoldContentInsets
import modifiers.withHorizontalScrollInput
import stateevent.ConsumeStateEvent

private val previewJob = JobFixture.Default.copy()

/**
 * Stateless: everything it shows comes from screenPrileNoState, and it changes nothing itself,
 * only invoking the given callbacks.
 */
@Composable
internal fun JobBookedContent(
    screenPrileNoState: PrileNoState,
    navigateUp: (Boolean) -> Unit,
    navigateToCloseJob: (String, String, Trade?) -> Unit,
    onUserInteraction: (PrileNoAction) -> Unit,
    showMainSnackBar: (String) -> Unit,
    onNavigationConsumed: (PrileNoNavigation) -> Unit,
    onMessageConsumed: (PrileNoMessage) -> Unit,
) {
    Scaffold(
        topBar = { PrileNoTopBar(navigateUp = navigateUp) },
        contentWindowInsets = scaffoldContentInsets(),
        content = { innerPadding ->
            Box(modifier = Modifier.padding(innerPadding)) {
                // Any ui value other than these two types leaves the padded box empty.
                when (val ui = screenPrileNoState.ui) {
                    is TradeBookingState -> PrileNoResultContent(
                        state = ui,
                        onUserInteraction = onUserInteraction
                    )

                    is LoadingState -> PrileNoProgressOverlay(
                        state = ui,
                        onUserInteraction = onUserInteraction
                    )
                }
            }
        }
    )

    // NavigateUp passes its jobBooked flag up; CloseJob forwards the job id, title and trade to
    // navigateToCloseJob.
    ConsumeStateEvent(
        state = screenPrileNoState.navigation,
        onConsumed = onNavigationConsumed,
        onEvent = { navigation ->
            when (navigation) {
                is PrileNoNavigation.NavigateUp -> navigateUp(navigation.jobBooked)
                is PrileNoNavigation.CloseJob -> navigateToCloseJob(
                    navigation.jobId,
                    navigation.jobTitle,
                    navigation.trade
                )
            }
        }
    )

    // stringResource is composable, so the text is read during composition rather than inside the
    // event lambda.
    val message = stringResource(R.string.job_booked_message)
    ConsumeStateEvent(
        state = screenPrileNoState.message,
        onConsumed = onMessageConsumed,
        onEvent = { showMainSnackBar(message) }
    )
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun PrileNoResultContent(
    state: TradeBookingState,
    onUserInteraction: (PrileNoAction) -> Unit,
) {
    // Remembered at this level so the sheet keeps its state across recompositions;
    // skipPartiallyExpanded opens it at full height.
    val bottomSheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)

    // The three picker states all show the same list, so the list stays visible beneath the sheet
    // and edit-details overlays.
    when (state) {
        is TradePickerIdle,
        is TradePickerSubmitting,
        is TradePickerEditDetails -> {
            PrileNoTradeList(
                trades = state.items,
                onUserInteraction = onUserInteraction
            )
        }
    }

    // Here the sheet's completion sends PrileNoRequested, and isRebookSendMessagePreselected is
    // left at its default.
    if (state.isBooked) {
        val trade = state.trade
        ConfirmReviewSheet(
            trade = trade,
            isLoading = state is TradePickerSubmitting,
            onBookCompleted = { onUserInteraction(PrileNoAction.PrileNoRequested) },
            onEditDetails = { onUserInteraction(PrileNoAction.EditDetails) },
            onCancelled = { onUserInteraction(PrileNoAction.CancelSelection) },
            sheetState = bottomSheetState
        )
    }

    // Composed in addition to the list, and on top of the sheet too when isBooked is also set.
    if (state is TradePickerEditDetails) {
        BookJobEditDetails(
            state = state,
            onUserInteraction = onUserInteraction
        )
    }
}

@Composable
private fun PrileNoProgressOverlay(
    state: LoadingState,
    onUserInteraction: (PrileNoAction) -> Unit,
) {
    // The box fills the screen and scrolls vertically; a vertical bias of -0.2 on BiasAlignment's
    // scale of -1 (top) to 1 (bottom) asks for content a little above center.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .padding(horizontal = horizontalScreenPadding())
            .verticalScroll(rememberScrollState()),
        contentAlignment = BiasAlignment(horizontalBias = 0f, verticalBias = -0.2f)
    ) {
        // Unknown and Offline pick a generic or a network error presentation; both action buttons
        // send Refresh so the caller can reload.
        val errorState: ErrorState = when (state) {
            LoadingState.Unknown -> ErrorStateUnknown(
                onActionButtonClicked = { onUserInteraction(PrileNoAction.Refresh) }
            )

            LoadingState.Offline -> ErrorStateNetwork(
                onActionButtonClicked = { onUserInteraction(PrileNoAction.Refresh) }
            )
        }
        // ErrorRender draws whichever error state was chosen above.
        errorState.ErrorRender()
    }
}

@Composable
internal fun PrileNoTradeList(
    trades: List<Trade>,
    onUserInteraction: (PrileNoAction) -> Unit,
) {
    LazyColumn(
        modifier = Modifier
            .fillMaxWidth(1f)
            .withHorizontalScrollInput(),
        verticalArrangement = Arrangement.spacedBy(8.dp),
        contentPadding = PaddingValues(
            horizontal = horizontalListPadding(),
            vertical = 8.dp
        ),
    ) {
        // Keys items by trade id so each row keeps its identity when the list changes; LazyColumn
        // rejects duplicate keys, so ids must be unique within trades.
        items(trades, key = { it.id }) { trade ->
            PrileNoTradeItem(trade = trade, onUserInteraction = onUserInteraction)
        }
    }
}
