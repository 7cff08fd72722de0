/*
 * Builds the job details screen: a scaffold with a top bar and content, plus a navigation handler
 * that receives one-off navigation values from the state. The trade list shows one TradeListItem
 * row per trade. Depending on the payment state type, it adds a loading overlay or an error
 * dialog, while a load failure shows an error panel with retry. Sample job data at the top feeds
 * previews.
 */
package app.compose.chat

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.booking.tracker.BookingStep
import app.booking.tracker.FullJobDetails
import app.mirotra.DisputePromptState
import app.common2.ConsumeStateEvent
import app.fixtures.SampleJobs
import app.layout.screenContentPadding
import app.navigation.Navigator
import app.navigation.Router
import app.poll.ui.NavigationActionHandler
import app.soldelin.EventDispatchAction
import app.ui.compose.Navigation
import app.ui.screens2.ErrorPanel
import app.ui.shared.ErrorDialog
import app.ui.shared.LoadingOverlay
import app.ui.toolbar.JobDetailsTopBar
import app.ui.toolbar.ToolbarState
import com.ralravan.consumer.core.model.Trade
import com.ralravan.frontendanalytics.PageId
import dispute.events.DisputeEvent
import io.getstream.chat.android.models.Message
import jobdetails.ConfirmationPaymentUiState
import jobdetails.JobDetailsEvent
import jobdetails.JobDetailsState
import jobdetails.LastMessageState
import jobdetails.LoadingError
import jobdetails.Updating
import jobdetails.UpdatingError
import ui.compose.theme.TrackScreen
import ui.compose.theme.contentWindowInsets

// Sample data for previews.
val sampleFullJobDetails = FullJobDetails(SampleJobs.createSampleJobDetails(), emptyMap())

/**
 * Each sample message is keyed by trade id; if two trades shared an id, associate would keep the
 * later one.
 */
private val sampleLastMessages = sampleFullJobDetails.job.trades.associate { trade ->
    trade.tradeId to Message(cid = trade.channelId ?: "", text = "Message from ${trade.name}")
}

/**
 * Only the first sample trade gets a booking step, so previews show one row with a step and the
 * rest without. first() throws if the sample job has no trades.
 */
private val sampleFullJobDetailsWithBookingStep = FullJobDetails(
    SampleJobs.createSampleJobDetails(),
    mapOf(sampleFullJobDetails.job.trades.first().tradeId to BookingStep.Stage.Phase.Status.Initial)
)

@Composable
fun JobDetailsScreen(
    state: JobDetailsState,
    showMainSnackBar: (String) -> Unit,
    toolbarState: ToolbarState?,
    navigateToSolmeRex: (Long, Long) -> Unit,
    navigator: Navigator?,
    navigateToAddTrades: (Long) -> Unit,
    navigateToWithdrawRequest: (Long) -> Unit,
    navigateToCloseJob: (Long, Long) -> Unit,
    primaryRouter: Router?,
    navigateToBookedJob: (Long) -> Unit,
    navigateToReviewTrade: (Long, Long, String) -> Unit,
    navigateToCall: (String) -> Unit,
    secondaryRouter: Router?,
    onUserInteraction: (JobDetailsEvent) -> Unit,
    onNavigationConsumed: (Navigation) -> Unit
) {
    TrackScreen(PageId.JobDetails)
    Scaffold(
        modifier = Modifier.fillMaxSize(),
        topBar = { JobDetailsTopBar(toolbarState) },
        contentWindowInsets = contentWindowInsets(),
        content = { padding ->
            JobDetailsScaffoldContent(state, showMainSnackBar, onUserInteraction, padding)
        }
    )
    val navigation = state.navigation
    // Keyed on all ten navigation targets, so the handler object survives recomposition and is
    // rebuilt only when one of them changes.
    val onNavigation = remember(
        navigateToSolmeRex,
        navigator,
        navigateToAddTrades,
        navigateToWithdrawRequest,
        navigateToCloseJob,
        primaryRouter,
        navigateToBookedJob,
        navigateToReviewTrade,
        navigateToCall,
        secondaryRouter
    ) {
        NavigationActionHandler(
            navigateToSolmeRex,
            navigator,
            navigateToAddTrades,
            navigateToWithdrawRequest,
            navigateToCloseJob,
            primaryRouter,
            navigateToBookedJob,
            navigateToReviewTrade,
            navigateToCall,
            secondaryRouter
        )
    }
    // Hands the pending navigation value to the handler, along with onNavigationConsumed to report
    // it handled.
    ConsumeStateEvent(navigation, onNavigationConsumed, onNavigation)
}

@Composable
fun JobDetailsTradeList(
    state: ConfirmationPaymentUiState,
    lastMessageState: LastMessageState,
    disputePromptState: DisputePromptState,
    onMessageClick: (Trade) -> Unit,
    onProfileClick: (Trade) -> Unit,
    onEvent: (DisputeEvent) -> Unit
) {
    // The rows and the item count both come from this one job, so every index passed to
    // TradeListItem lies within its trade list.
    val job = state.getBookingState().job
    LazyColumn(
        modifier = Modifier.fillMaxSize(),
        contentPadding = androidx.compose.foundation.layout.c_2.b(screenContentPadding(), 16.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp)
    ) {
        // A single TradeListItem serves every row and holds the states as they were when this
        // content block last ran.
        val tradeListItem = TradeListItem(
            job.trades,
            lastMessageState,
            job,
            state,
            disputePromptState,
            onMessageClick,
            onProfileClick
        )
        items(job.trades.size) { index -> tradeListItem(this, index, currentComposer, 0) }
    }
    // The overlay takes only a boolean, which is true while the state is Updating.
    LoadingOverlay(state is Updating)
    if (state is UpdatingError) {
        // Keyed on onEvent, so both actions are recreated only when that callback changes, not on
        // every recomposition.
        val onDismiss = remember(onEvent) { EventDispatchAction(4, onEvent) }
        val onRetry = remember(onEvent) { EventDispatchAction(5, onEvent) }
        ErrorDialog(error = state.error, onDismiss = onDismiss, onRetry = onRetry)
    }
}

/**
 * Shows the load failure with a retry action that is remembered per onEvent, like the dialog
 * actions above.
 */
@Composable
fun JobDetailsLoadingError(state: LoadingError, onEvent: (JobDetailsEvent) -> Unit) {
    val onRetry = remember(onEvent) { EventDispatchAction(3, onEvent) }
    ErrorPanel(error = state.error, onRetry = onRetry)
}
