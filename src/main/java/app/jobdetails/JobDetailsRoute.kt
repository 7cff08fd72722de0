package app.jobdetails

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import app.compose.chat.JobDetailsScaffoldContent
import app.dispute.events.RetrySelected
import app.renvimex.JobActionsMenu
import app.renvimex.JobDetailsUserInteraction
import com.ralravan.consumer.core.model.JobDetails
import com.ralravan.consumer.R
import jobdetails.ConfirmationPaymentUiState
import jobdetails.JobDetailsEvent

/**
 * JobDetailsScreenRoute's content: ConfirmationPaymentViewModel's job (its scaffold content) under
 * a top bar whose back arrow leaves. A retry reads the job again. The top bar's
 * overflow opens the job's actions sheet (renvimex.JobActionsMenu, the actions the job allows); a
 * chosen action goes to [onJobAction].
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun JobDetailsRoute(
    navigateUp: () -> Unit,
    showMainSnackBar: (String) -> Unit,
    viewModel: ConfirmationPaymentViewModel = hiltViewModel(),
    onJobAction: (JobDetails, JobDetailsUserInteraction) -> Unit = { _, _ -> },
    navigateToPaymentRequest: (String) -> Unit = {},
    navigateToWithdrawRequest: (com.ralravan.consumer.core.model.job.WithdrawRequestDetails) -> Unit = {},
    navigateToBrisaRo: (belberio.PaymentConfirmation) -> Unit = {},
    navigateToReviewTrade: (jobdetails.NavigateToReviewTrade) -> Unit = {},
    navigateToSolmeRex: (jobdetails.NavigateToSolmeRex) -> Unit = {},
    // A trade's call on the call screen, and the booking for one trade.
    navigateToCall: (com.ralravan.consumer.core.model.call.CallParams) -> Unit = {},
    navigateToBookedJob: (com.ralravan.consumer.core.model.job.BookedJobParams, Long) -> Unit = { _, _ -> },
    // A trade's chat row opens its conversation (jobDetailsDestination's onOpenChat).
    navigateToConversation: (jobdetails.NavigateToConversation) -> Unit = {},
) {
    val state by viewModel.uiState.collectAsState()
    val onUserInteraction: (JobDetailsEvent) -> Unit = { event ->
        if (event === RetrySelected) viewModel.loadJob()
        if (event is jobdetails.PaymentRequestSelected) navigateToPaymentRequest(event.paymentId)
        if (event is jobdetails.WithdrawRequestSelected) navigateToWithdrawRequest(event.details)
        if (event is jobdetails.BrisaRoSelected) navigateToBrisaRo(event.params)
        if (event is jobdetails.NavigateToReviewTrade) navigateToReviewTrade(event)
        // A trade's review action (TradeOptionClicked) opens the form for that trade on the job
        // shown; its profile opens the trade's profile.
        if (event is app.tradeevents.TradeOptionClicked) (state.ui as? ConfirmationPaymentUiState)?.fullJobDetails?.jobDetails?.let { job ->
            navigateToReviewTrade(jobdetails.NavigateToReviewTrade(event.trade.uniqueName, job.id, job.category.id))
        }
        if (event is jobdetails.NavigateToSolmeRex) navigateToSolmeRex(event)
        // "Call trade" with enhanced calling opens the call screen; "Booked this trade" opens the
        // booking of this job (addJobGraph's onBookedJob) for that trade.
        if (event is jobdetails.NavigateToCall) navigateToCall(event.params)
        if (event is jobdetails.NavigateToConversation) navigateToConversation(event)
        if (event is app.tradeevents.TradeBookedClicked) (state.ui as? ConfirmationPaymentUiState)?.fullJobDetails?.jobDetails?.let { job ->
            navigateToBookedJob(com.ralravan.consumer.core.model.job.BookedJobParams(job.id, job.category.label), event.trade.id)
        }
    }
    Scaffold(
        modifier = Modifier.fillMaxSize().testTag("JobDetailsScreen"),
        topBar = {
            TopAppBar(
                title = { Text(stringResource(R.string.job_details_title)) },
                navigationIcon = {
                    IconButton(onClick = navigateUp, modifier = Modifier.testTag("JobDetailsBack")) {
                        Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null)
                    }
                },
                actions = {
                    (state.ui as? ConfirmationPaymentUiState)?.fullJobDetails?.jobDetails?.let { job ->
                        JobActionsMenu(job) { interaction -> onJobAction(job, interaction) }
                    }
                },
            )
        },
    ) { padding ->
        JobDetailsScaffoldContent(state, showMainSnackBar, onUserInteraction, padding, viewModel::onBookingAction)
    }
}
