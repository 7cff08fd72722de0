/*
 * Shows the job-completion flow as one screen, driven entirely by a CompleteJobState and reporting
 * every user action back through onUserInteraction. CompleteJobScreen picks between an error view
 * and the trade flow from the state's content. The trade flow moves from a selectable trade list,
 * to an optional cost entry with a confirmation sheet and an error dialog, to a review prompt.
 * Navigation and message events in the state are passed to ConsumeStateEvent together with their
 * consumed callbacks, so each event is turned into a single callback call. The UI keeps no flow
 * state of its own except whether the confirmation sheet is open.
 */
package app.jobcompletion

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.BiasAlignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import app.state2.CompleteJobMessage
import app.state2.CompleteJobNavigation
import app.state2.CompleteJobState
import app.state2.CompleteJobUserInteraction
import app.state2.ErrorState
import app.state2.IdleState
import app.state2.LeaveReviewState
import app.state2.ProvideCostState
import app.state2.Generic
import app.state2.Network
import app.state2.SubmitErrorState
import app.state2.SubmittingState
import app.state2.TradeContent
import app.error.ErrorStateContent
import app.error.ErrorStateNetwork
import app.error.ErrorStateUnknown
// import app.fixtures.SampleJobs (the preview's sample)
import app.common.CustomTabsLauncher
import app.jobcompletion.error.SubmitErrorDialog
import app.theme.extendedTypography
import app.theme.horizontalPadding
import app.theme.largeHorizontalPadding
import app.trades.SelectableTradeCard
import app.trades.TradeCard
import app.ui.buttons.LabelledButton
import app.ui.buttons.PrimaryButton
import app.ui.common.ConfirmationBottomSheet
import app.ui.common.StepHeader
import app.ui.common.listContainer
import app.ui.events.ConsumeStateEvent
import app.ui.insets.scaffoldContentWindowInsets
import app.ui.shared.ErrorStateView
import app.ui.shared.LabeledTextField
import app.ui.topbar.TopBar
import com.ralravan.consumer.R
import com.ralravan.consumer.core.model.Trade

// private val previewInit = SampleJobs.createJob()

@Composable
fun CompleteJobScreen(
    screenCompleteJobState: CompleteJobState,
    navigateUp: (Boolean) -> Unit,
    navigateToCloseJob: (String, String?, String?) -> Unit,
    navigateToReviewTrade: (String, CustomTabsLauncher) -> Unit,
    onUserInteraction: (CompleteJobUserInteraction) -> Unit,
    showMainSnackBar: (String) -> Unit,
    onNavigationConsumed: (CompleteJobNavigation) -> Unit,
    onMessageConsumed: (CompleteJobMessage) -> Unit) {

    // Remembered at screen level so the same launcher survives recomposition and can be handed to
    // navigateToReviewTrade when a ReviewTrade event arrives.
    val customTabsLauncher = CustomTabsLauncher.rememberLauncher()

    Scaffold(
        topBar = {
            TopBar(
                navigateUp = navigateUp,
                modifier = Modifier
            )
        },
        contentWindowInsets = scaffoldContentWindowInsets(),
        content = { paddingValues ->
            Box(modifier = Modifier.padding(paddingValues)) {
                // An ErrorState replaces the whole flow with a retry view; a TradeContent shows
                // the current step, and the state's confirmationMessage is passed along for the
                // confirmation sheet.
                when (val content = screenCompleteJobState.content) {
                    is ErrorState -> CompletionStatusContent(
                        state = content,
                        onUserInteraction = onUserInteraction
                    )
                    is TradeContent -> CompletionItem(
                        state = content,
                        message = screenCompleteJobState.confirmationMessage,
                        onUserInteraction = onUserInteraction
                    )
                }
            }
        }
    )

    // The pending navigation and onNavigationConsumed go to ConsumeStateEvent; the trailing lambda
    // maps each destination type to the matching callback, forwarding its fields unchanged.
    when (val navigation = screenCompleteJobState.navigation) {
        else -> ConsumeStateEvent(
            navigation,
            onNavigationConsumed
        ) { destination ->
            when (destination) {
                is CompleteJobNavigation.NavigateUp -> navigateUp(destination.jobCompleted)
                is CompleteJobNavigation.CloseJob -> navigateToCloseJob(
                    destination.jobId,
                    destination.tradeId,
                    destination.cost
                )
                is CompleteJobNavigation.ReviewTrade -> navigateToReviewTrade(
                    destination.tradeId,
                    customTabsLauncher
                )
            }
        }
    }
    // Resolved here during composition, because stringResource is a composable call, so the event
    // lambda below only captures the finished text.
    val jobCompletedMessage = stringResource(R.string.job_completed_message)
    when (val message = screenCompleteJobState.message) {
        else -> ConsumeStateEvent(
            message,
            onMessageConsumed
        ) {
            // The snackbar always shows the fixed job-completed text; nothing from the message
            // object itself is displayed.
            showMainSnackBar(
                jobCompletedMessage
            )
        }
    }
}

/**
 * The weighted upper column takes the free height, which pushes the bordered button bar to the
 * bottom; with a null trade only the header is shown above the buttons.
 */
@Composable
fun ReviewTradeSection(trade: Trade?, onUserInteraction: (CompleteJobUserInteraction) -> Unit) {
    Column {
        Column(
            modifier = Modifier
                .weight(1f)
                .padding(horizontal = horizontalPadding())
        ) {
            StepHeader(title = R.string.complete_job_review_title)

            if (trade != null) {
                TradeCard(
                    trade = trade
                )
            }
        }

        Column(
            modifier = Modifier
                .border(1.dp, MaterialTheme.colorScheme.outlineVariant, RectangleShape)
                .padding(horizontal = horizontalPadding(), vertical = 8.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp)
        ) {
            // Both buttons only report an interaction; what happens after leaving or skipping the
            // review is decided outside this function.
            PrimaryButton(
                text = stringResource(R.string.btn_leave_a_review),
                onClick = {
                    onUserInteraction(CompleteJobUserInteraction.LeaveReviewClicked)
                }
            )
            LabelledButton(
                text = stringResource(R.string.btn_skip),
                onClick = {
                    onUserInteraction(CompleteJobUserInteraction.SkipReviewClicked)
                }
            )
        }
    }
}

/**
 * Maps each TradeContent step to its section and overlays the confirmation sheet and submit-error
 * dialog on top of it.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun CompletionItem(
    state: TradeContent,
    message: String,
    onUserInteraction: (CompleteJobUserInteraction) -> Unit) {
    // rememberSaveable keeps the sheet open across configuration changes; it is the only flow
    // state held in the UI rather than in CompleteJobState.
    val showConfirmation = rememberSaveable { mutableStateOf(false) }
    // skipPartiallyExpanded makes the sheet open straight to its full height.
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    // The cost step stays on screen while submitting and after a submit error; its Continue button
    // is disabled only during SubmittingState, so a retry is possible from SubmitErrorState.
    when (state) {
        is IdleState -> TradesList(
            trades = state.trades,
            onUserInteraction = onUserInteraction
        )
        is ProvideCostState, is SubmittingState, is SubmitErrorState -> CostSection(
            cost = state.cost,
            enabled = state !is SubmittingState,
            onUserInteraction = onUserInteraction,
            onContinue = { showConfirmation.value = true }
        )
        is LeaveReviewState -> ReviewTradeSection(
            trade = state.trade,
            onUserInteraction = onUserInteraction
        )
    }
    // Confirm and cancel are only reported as interactions and do not change showConfirmation; the
    // flag is cleared in onDismissRequest.
    if (showConfirmation.value) {
        ConfirmationBottomSheet(
            message = message,
            onConfirm = { onUserInteraction(CompleteJobUserInteraction.ConfirmCompletionClicked) },
            onCancel = { onUserInteraction(CompleteJobUserInteraction.CancelCompletionClicked) },
            onDismissRequest = { showConfirmation.value = false },
            sheetState = sheetState
        )
    }
    // Drawn over the cost section rather than in place of it, so the entered cost is still shown
    // behind the dialog.
    if (state is SubmitErrorState) {
        SubmitErrorDialog(
            state = state,
            onUserInteraction = onUserInteraction
        )
    }
}

/**
 * Shows the retry view for a failed load, centred horizontally and placed a little above the
 * vertical centre.
 */
@Composable
private fun CompletionStatusContent(state: ErrorState, onUserInteraction: (CompleteJobUserInteraction) -> Unit) {
    Box(
        modifier = Modifier
            .fillMaxSize()
            .padding(horizontal = largeHorizontalPadding())
            .verticalScroll(rememberScrollState()),
        contentAlignment = BiasAlignment(0f, -0.2f)
    ) {
        // Only the Generic instance gets the unknown-error view; any other ErrorState falls to the
        // network view, and both views send RetryClicked.
        val errorState: ErrorStateContent = when (state) {
            Generic.INSTANCE -> ErrorStateUnknown(
                onRetryClick = { onUserInteraction(CompleteJobUserInteraction.RetryClicked) }
            )
            else -> ErrorStateNetwork(
                onRetryClick = { onUserInteraction(CompleteJobUserInteraction.RetryClicked) }
            )
        }
        ErrorStateView(errorState)
    }
}

/**
 * Takes the optional cost for the job; every edit is sent as CostChanged, and the field shows
 * whatever cost the state holds, so a null cost displays as an empty field.
 */
@Composable
private fun CostSection(
    cost: String?,
    enabled: Boolean,
    onUserInteraction: (CompleteJobUserInteraction) -> Unit,
    onContinue: () -> Unit,
) {
    Column {
        Column(
            modifier = Modifier
                .weight(1f)
                .padding(horizontal = horizontalPadding())
        ) {
            StepHeader(
                title = R.string.complete_job_cost_title,
                subtitle = R.string.complete_job_cost_explanation
            )
            // Places the cost label and its optional badge side by side, 2 dp apart.
            Row(modifier = Modifier.padding(start = 4.dp, top = 8.dp)) {
                Text(
                    text = stringResource(R.string.cost),
                    style = MaterialTheme.extendedTypography.subheading
                )
                Spacer(modifier = Modifier.width(2.dp))
                Text(
                    text = stringResource(R.string.optional_badge),
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                    style = MaterialTheme.extendedTypography.caption
                )
            }
            Spacer(modifier = Modifier.height(4.dp))

            // The number keyboard type only chooses the on-screen keyboard; it does not filter the
            // text, which reaches CostChanged as typed.
            LabeledTextField(
                title = R.string.cost_hint,
                value = cost ?: "",
                prefix = { Text(text = "£") },
                onValueChange = { text -> onUserInteraction(CompleteJobUserInteraction.CostChanged(text)) },
                shape = RoundedCornerShape(12),
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number)
            )
        }
        Column(
            modifier = Modifier
                .border(1.dp, MaterialTheme.colorScheme.outlineVariant, RectangleShape)
                .padding(horizontal = horizontalPadding(), vertical = 8.dp)
        ) {
            // Continue sends no interaction itself; it only opens the confirmation sheet through
            // onContinue, and the cost is submitted after confirmation.
            PrimaryButton(
                text = stringResource(R.string.btn_continue),
                enabled = enabled,
                onClick = {
                    onContinue()
                }
            )
        }
    }
}

/**
 * Cards are composed lazily as they scroll into view; with no key given, items are keyed by
 * position, and a click reports TradeSelected with that card's trade.
 */
@Composable
fun TradesList(trades: List<Trade>, onUserInteraction: (CompleteJobUserInteraction) -> Unit) {
    LazyColumn(
        modifier = Modifier
            .fillMaxWidth()
            .listContainer()
            .padding(horizontal = horizontalPadding(), vertical = 8.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp),
        content = {
            items(trades) { trade ->
                SelectableTradeCard(
                    trade = trade,
                    onClick = { onUserInteraction(CompleteJobUserInteraction.TradeSelected(trade)) }
                )
            }
        }
    )
}
