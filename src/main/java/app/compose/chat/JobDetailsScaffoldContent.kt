package app.compose.chat

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.dispute.events.RetrySelected
import com.ralravan.consumer.R
import com.ralravan.consumer.core.model.OpportunityStatus
import com.ralravan.consumer.core.model.job.WithdrawRequestDetails
import jobdetails.ConfirmationPaymentUiState
import jobdetails.JobDetailsEvent
import jobdetails.JobDetailsState
import jobdetails.LoadingError
import jobdetails.Updating
import jobdetails.UpdatingError
import jobdetails.bookingConfirmation
import kotlinx.coroutines.launch

/**
 * The job details' body under JobDetailsScreen's top bar: a spinner while the job loads, the error
 * with a retry when it could not be loaded, else the job (category, status, description, postcode)
 * and its trades; a bar runs while a change is sent, and a refused change shows above the job.
 */
@OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)
@Composable
fun JobDetailsScaffoldContent(
    state: JobDetailsState,
    showMainSnackBar: (String) -> Unit,
    onUserInteraction: (JobDetailsEvent) -> Unit,
    padding: PaddingValues,
    onBookingAction: (app.booking.event.BookingAction) -> Unit = {},
) {
    val modifier = Modifier.fillMaxSize().padding(padding)
    when (val ui = state.ui) {
        is ConfirmationPaymentUiState -> {
            val job = ui.fullJobDetails.jobDetails
            // The payment type whose dispute sheet is open (kept outside the list, so scrolling
            // does not close it).
            var disputeSheet by androidx.compose.runtime.saveable.rememberSaveable { androidx.compose.runtime.mutableStateOf<com.ralravan.consumer.core.model.job.ConfirmationPaymentType?>(null) }
            LazyColumn(
                modifier = modifier.testTag("JobDetails"),
                contentPadding = PaddingValues(16.dp),
                verticalArrangement = Arrangement.spacedBy(8.dp)
            ) {
                item {
                    if (ui is Updating) LinearProgressIndicator(modifier = Modifier.fillMaxWidth().testTag("JobDetailsUpdating"))
                    if (ui is UpdatingError) Text(stringResource(R.string.job_details_update_error_body), color = MaterialTheme.colorScheme.error)
                    Text(job.category.label, style = MaterialTheme.typography.titleLarge)
                    Text(job.status.name, modifier = Modifier.testTag("JobDetailsStatus"))
                    Text(job.description, modifier = Modifier.padding(top = 4.dp))
                    Text(job.postcode, style = MaterialTheme.typography.bodySmall)
                    Text(stringResource(R.string.job_details_trades_title), style = MaterialTheme.typography.titleMedium, modifier = Modifier.padding(top = 16.dp))
                }
                items(job.trades, key = { it.id }) { trade ->
                    Column(modifier = Modifier.fillMaxWidth().testTag("JobDetailsTrade")) {
                        // The card's header holds the trade's name and the small button that opens
                        // its actions (TradeCardContent's header and renvimex.RenderTradeActions).
                        androidx.compose.foundation.layout.Row(verticalAlignment = Alignment.CenterVertically) {
                            Text(trade.name, style = MaterialTheme.typography.titleSmall, modifier = Modifier.weight(1f))
                            // TradeCardContent's chat row, in the header so the card keeps
                            // its height: a trade on the trade app opens its channel's conversation, any other has no chat.
                            if (trade.tradeApp) {
                                TextButton(onClick = { onUserInteraction(jobdetails.NavigateToConversation(trade.channelId.orEmpty(), "messaging", job.id)) }, modifier = Modifier.weight(1f, fill = false).testTag("JobDetailsGoToChat")) {
                                    Text(stringResource(R.string.job_details_go_to_chat_placeholder), maxLines = 1, overflow = androidx.compose.ui.text.style.TextOverflow.Ellipsis)
                                }
                            } else {
                                Text(stringResource(R.string.chat_unavailable), style = MaterialTheme.typography.bodySmall, maxLines = 1, modifier = Modifier.testTag("JobDetailsChatUnavailable"))
                            }
                            JobDetailsTradeMenu(job, trade, onUserInteraction)
                        }
                        // The trade's status chip text as TradeCardContent chooses it (no text where it shows no chip).
                        tradeStatusLabel(trade)?.let { Text(stringResource(it), style = MaterialTheme.typography.bodySmall, modifier = Modifier.testTag("JobDetailsTradeStatus")) }
                        // A request still open (renvimex.RenderTradeActions' requestStatuses) can be withdrawn.
                        if (trade.opportunityId != null && with(app.model2.OpportunityStatusSets) { trade.tradeToOpportunityStatus() } in app.model2.OpportunityStatusSets.requestStatuses) {
                            TextButton(onClick = { onUserInteraction(jobdetails.WithdrawRequestSelected(WithdrawRequestDetails(job.id, trade.opportunityId, trade.name, trade.id, trade.reviews.reviewScore?.toString().orEmpty(), trade.reviews.reviewCount ?: 0))) }, modifier = Modifier.testTag("JobDetailsWithdraw")) {
                                Text(stringResource(R.string.btn_withdraw_request))
                            }
                        }
                        // A booked or completed trade no review of the job names yet (TradeCardContent's canReview).
                        if (trade.status in setOf("BOOKED", "COMPLETED") && job.reviews.orEmpty().none { it.companyId.toLong() == trade.id }) {
                            // The card's review button sends TradeOptionClicked
                            // (selnerio.NavigationEventAction kind 4, as TradeCardContent builds
                            // it).
                            val onReviewClick = androidx.compose.runtime.remember(onUserInteraction, trade) { app.selnerio.NavigationEventAction(onUserInteraction, trade, 4) }
                            TextButton(onClick = { onReviewClick.invoke() }, modifier = Modifier.testTag("JobDetailsLeaveReview")) {
                                Text(stringResource(R.string.btn_leave_a_review))
                            }
                        }
                    }
                }
                // The trade's payment request, until it is paid, opens it.
                job.upfrontPaymentRequests?.takeIf { it.paymentStatus != com.ralravan.consumer.core.model.payment.PaymentStatus.PAID && job.bookingConfirmation() !is belberio.UpfrontPaymentParams }?.let { request ->
                    item {
                        Button(onClick = { onUserInteraction(jobdetails.PaymentRequestSelected(request.paymentId)) }, modifier = Modifier.testTag("JobDetailsPaymentRequest")) {
                            Text("View payment request")
                        }
                    }
                }
                // A completed booking paid through the app (upfront or held, not a card check) can
                // be disputed, and an open dispute resolved.
                job.service?.confirmationPaymentType?.takeIf { it != com.ralravan.consumer.core.model.job.ConfirmationPaymentType.CARD_CHECK && job.status == com.ralravan.consumer.core.model.JobStatus.COMPLETED }?.let { type ->
                    item { app.jobdetails.ui.DisputeBox(job.dispute, type, onBookingAction, job.paymentStatus == com.ralravan.consumer.core.model.payment.PaymentStatus.PAID) { disputeSheet = type } }
                }
                // A booking still to confirm (a card check, or its upfront payment) opens the job payment web page.
                job.bookingConfirmation()?.let { params ->
                    item {
                        Button(onClick = { onUserInteraction(jobdetails.BrisaRoSelected(params)) }, modifier = Modifier.testTag("JobDetailsConfirmBooking")) {
                            Text(stringResource(if (params is belberio.CardCheckParams) R.string.secure_booking_title else R.string.confirm_booking_title))
                        }
                    }
                }
            }
            disputeSheet?.let { type ->
                app.mirotra.DisputeBottomSheet(
                    state = state.disputePromptState,
                    onConfirmed = { reason -> onBookingAction(app.booking.event.MiroTraSubmitSelected(reason, type)) },
                    onDismissed = { disputeSheet = null },
                    onErrorRetry = { onBookingAction(app.booking.event.DisputeReasonsLoadingErrorRetrySelected(type)) },
                )
            }
        }
        // As JobDetailsLoadingError (TradeScreens.kt): the load's error shows in the error panel,
        // whose retry sends RetrySelected (as its EventDispatchAction 3 does).
        is LoadingError -> Box(modifier = modifier.padding(16.dp).testTag("JobDetailsError"), contentAlignment = Alignment.Center) {
            app.ui.screens2.ErrorPanel(error = ui.error, onRetryAction = { onUserInteraction(RetrySelected) })
        }
        else -> Box(modifier = modifier.testTag("JobDetailsLoading"), contentAlignment = Alignment.Center) {
            CircularProgressIndicator()
        }
    }
}

/**
 * The trade card's status text, the label of TradeCardContent's chip for the trade's status: a
 * booked trade shows job_status_scheduled; statuses it gives no chip, none.
 */
private fun tradeStatusLabel(trade: com.ralravan.consumer.core.model.Trade): Int? =
    when (with(app.model2.OpportunityStatusSets) { trade.tradeToOpportunityStatus() }) {
        OpportunityStatus.REJECTED, OpportunityStatus.REQUEST_REJECTED -> R.string.trade_status_rejected
        OpportunityStatus.QUOTED -> R.string.trade_status_quoted
        OpportunityStatus.WITHDRAWN -> R.string.trade_status_withdrawn
        OpportunityStatus.QUOTE_DECLINED -> R.string.trade_status_declined
        OpportunityStatus.REQUESTED -> R.string.trade_status_requested
        OpportunityStatus.ACCEPTED, OpportunityStatus.REQUEST_ACCEPTED, OpportunityStatus.QUOTE_ACCEPTED -> R.string.trade_status_quote_accepted
        OpportunityStatus.SCHEDULED -> R.string.trade_status_scheduled
        OpportunityStatus.CANCELLED -> R.string.trade_status_cancelled
        OpportunityStatus.COMPLETED, OpportunityStatus.WORK_FINISHED -> R.string.trade_status_completed
        OpportunityStatus.BOOKED -> R.string.job_status_scheduled
        else -> null
    }

/**
 * A trade's actions, by renvimex.RenderTradeActions: the trade's profile, a review
 * (TradeOptionClicked, as the card's review button) and, while its request is still open
 * (requestStatuses), withdrawing it. Dismissing the menu closes it. "Booked this trade" first and
 * "Call trade" after the review, by the same rules.
 */
@Composable
private fun JobDetailsTradeMenu(
    job: com.ralravan.consumer.core.model.JobDetails,
    trade: com.ralravan.consumer.core.model.Trade,
    onUserInteraction: (JobDetailsEvent) -> Unit,
) {
    var expanded by androidx.compose.runtime.remember { androidx.compose.runtime.mutableStateOf(false) }
    // TradeCall joined as RenderTradeActions joins it; it stays composed with the row (not the
    // menu, which closes on the click), so the phone's permission request outlives the menu. A
    // trade with enhanced calling is called on the call screen (NavigateToCall), any other on the
    // phone once CALL_PHONE is granted.
    val canCall = !trade.tradeApp && trade.contacts?.number != null
    val callState = androidx.compose.runtime.remember { androidx.compose.runtime.mutableStateOf(false) }
    if (canCall) app.common.callTrade(trade, callState, onRegularCallClick = {}) { onUserInteraction(jobdetails.NavigateToCall(it)) }
    val analytics = app.analytics.compose.LocalAnalytics.current
    val scope = androidx.compose.runtime.rememberCoroutineScope()
    Box {
        androidx.compose.material3.IconButton(onClick = { expanded = true }, modifier = Modifier.testTag("JobDetailsTradeMenu")) {
            androidx.compose.material3.Icon(androidx.compose.material.icons.Icons.Default.MoreVert, contentDescription = stringResource(R.string.more_options))
        }
        androidx.compose.material3.DropdownMenu(expanded = expanded, onDismissRequest = { expanded = false }) {
            val item: @Composable (String, String, androidx.compose.ui.graphics.Color, () -> Unit) -> Unit = { label, tag, color, action ->
                androidx.compose.material3.DropdownMenuItem(
                    text = { Text(label, color = color) },
                    onClick = { expanded = false; action() },
                    modifier = Modifier.testTag(tag),
                )
            }
            val plain = MaterialTheme.colorScheme.onSurface
            // "Booked this trade" comes first, for a trade that accepted the request on a job that
            // can still be marked booked (RenderTradeActions' isBooked, the job's available
            // actions); it opens the booking for this trade.
            if (with(app.model2.OpportunityStatusSets) { trade.tradeToOpportunityStatus() } == com.ralravan.consumer.core.model.OpportunityStatus.REQUEST_ACCEPTED && job.availableActions.canMarkJobAsBooked) {
                // Its click is tracked without waiting (RenderTradeActions' prileNoClicked(jobId):
                // the mark-as-booked click, JobActionSuspendLambda's index 1), in the row's scope.
                item(stringResource(R.string.booked_this_trade, trade.name), "JobDetailsTradeBooked", plain) {
                    scope.launch(block = app.renvimex.JobActionSuspendLambda(analytics, job, 1))
                    onUserInteraction(app.tradeevents.TradeBookedClicked(trade))
                }
            }
            item(stringResource(R.string.btn_view_trade_profile), "JobDetailsTradeProfile", plain) {
                onUserInteraction(jobdetails.NavigateToSolmeRex(trade.name, trade.id))
            }
            val onReviewClick = androidx.compose.runtime.remember(onUserInteraction, trade) { app.selnerio.NavigationEventAction(onUserInteraction, trade, 4) }
            item(stringResource(R.string.btn_leave_a_review), "JobDetailsTradeReview", plain) { onReviewClick.invoke() }
            // "Call trade" for a trade not on the trade app with a number (RenderTradeActions).
            if (canCall) {
                item(stringResource(R.string.btn_call_trade), "JobDetailsTradeCall", plain) { callState.value = true }
            }
            if (trade.opportunityId != null && with(app.model2.OpportunityStatusSets) { trade.tradeToOpportunityStatus() } in app.model2.OpportunityStatusSets.requestStatuses) {
                item(stringResource(R.string.btn_withdraw_request), "JobDetailsTradeWithdraw", MaterialTheme.colorScheme.error) {
                    onUserInteraction(jobdetails.WithdrawRequestSelected(WithdrawRequestDetails(job.id, trade.opportunityId, trade.name, trade.id, trade.reviews.reviewScore?.toString().orEmpty(), trade.reviews.reviewCount ?: 0)))
                }
            }
        }
    }
}
