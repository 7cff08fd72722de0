/*
 * Shows a trade inside a chat thread as a payment card, with an overflow menu of trade actions and
 * a dialog for booking the job. RenderTradeDetails keeps two flags: showWorkspace decides whether
 * the menu is composed, and showBookedDialog decides whether the booking route is composed. The
 * card gets showWorkspace as a MutableState. The menu's dismiss callback clears it. The menu's
 * booked item logs analytics and raises showBookedDialog, and both of the booking route's
 * callbacks lower it again. Clicks on the card, the message banner and the menu items are reported
 * as TrackingEvent values through the caller's callback.
 */
package app.renvimex

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalResources
import androidx.compose.ui.res.stringResource
import app.mirotra.DisputePromptState
import app.booking.tracker.BookingStep
import app.common.TradeCall
import app.compose.util.OverflowMenu
import app.compose.util.PaymentCard
import app.model2.requestStatuses
import app.model2.tradeToOpportunityStatus
import app.ui.components2.OverflowMenuItem
import prileno.PrileNoRoute
import com.ralravan.consumer.R
import com.ralravan.consumer.core.model.JobDetails
import com.ralravan.consumer.core.model.OpportunityStatus
import com.ralravan.consumer.core.model.Trade
import io.getstream.chat.android.models.Message
import kotlinx.coroutines.launch
import ui.compose.theme.LocalAnalyticsManager

/**
 * Trade card with its actions menu and the book-job flow.
 */
@Composable
fun RenderTradeDetails(
    trade: Trade,
    message: Message,
    jobDetails: JobDetails,
    currentStep: BookingStep,
    isHired: Boolean,
    canChangeStatus: Boolean,
    isMessageFromCurrentUser: Boolean,
    disputeState: DisputePromptState,
    showMainSnackBar: (SnackBarEvent.WithMessageStringValue) -> Unit,
    onUserInteraction: (TrackingEvent) -> Unit,
) {

    // Passed to TradeCardContent as a MutableState, so the card can open the menu by writing to
    // it; it is cleared only by the menu's onDismiss.
    val showWorkspace = remember { mutableStateOf(false) }
    // Only the menu's booked item sets this, and the booking route clears it on both completion
    // and close.
    val showBookedDialog = remember { mutableStateOf(false) }
    // Scope tied to this composable's lifetime, so a launched analytics call is cancelled if the
    // card leaves composition.
    val coroutineScope = rememberCoroutineScope()
    // Despite its name, this holds the Resources from LocalResources, which TradeCardContent uses
    // for its text.
    val context = LocalResources.current
    val analyticsManager = LocalAnalyticsManager.current

    // A click on the card itself only reports TradeShown; opening the menu is left to
    // TradeCardContent through showWorkspace.
    PaymentCard(onCardClicked = {
        onUserInteraction(TrackingEvent.Connect.TradeShown(trade = trade))
    }) {
        TradeCardContent(
            trade = trade,
            message = message,
            context = context,
            messageSentByTrade = isMessageFromCurrentUser,
            onTrackingEvent = onUserInteraction,
            currentStep = currentStep,
            canChangeStatus = canChangeStatus,
            showWorkspace = showWorkspace,
            jobDetails = jobDetails,
            disputeState = disputeState
        )
    }

    if (showWorkspace.value) {
        RenderTradeActions(
            trade = trade,
            jobId = jobDetails.id,
            isBooked = isHired,
            onBooked = {
                coroutineScope.launch {
                    // The launch returns at once, so the dialog flag below is set in the same
                    // click without waiting for this analytics call.
                    analyticsManager.prileNoClicked(jobDetails.id)
                }
                showBookedDialog.value = true
            },
            onTrackingEvent = onUserInteraction,
            onDismiss = { showWorkspace.value = false }
        )
    }

    // The route gets no view model. Of its two callbacks, only onJobBooked reports JobBooked;
    // closeBookedDialog just hides the dialog.
    if (showBookedDialog.value) {
        PrileNoRoute(
            viewModel = null,
            showSnackBarInMainScreen = showMainSnackBar,
            id = jobDetails.id,
            category = jobDetails.category.id,
            trade = trade,
            onJobBooked = {
                showBookedDialog.value = false
                onUserInteraction(TrackingEvent.Connect.JobBooked)
            },
            closeBookedDialog = { showBookedDialog.value = false }
        )

    }
}

/**
 * Wraps a message preview in a clickable surface. A click reports MessageThread, with an empty
 * sender name when the message has no user.
 */
@Composable
fun RenderMessageBanner(
    message: Message,
    messageSentByTrade: Boolean,
    onTrackingEvent: (TrackingEvent) -> Unit
) {
    // Chat bubble content
    Surface(
        onClick = {
            val analyticsEvent = TrackingEvent.Connect.MessageThread(
                messageType = message.type,
                sender = message.user?.name ?: "",
                sentByTrade = messageSentByTrade

            )
            onTrackingEvent(analyticsEvent)
        },
        modifier = Modifier
            .fillMaxWidth(),
        shape = RoundedCornerShape(12),
        color = MaterialTheme.colorScheme.secondaryContainer
    ) {
        PrimaryMessageBanner(
            message = message,
            messageSentByTrade = messageSentByTrade
        )
    }
}

// --- Trade actions menu ---
@Composable
fun RenderTradeActions(
    trade: Trade,
    jobId: String,
    isBooked: Boolean,
    onBooked: () -> Unit,
    onTrackingEvent: (TrackingEvent) -> Unit,
    onDismiss: () -> Unit
) {
    val analyticsManager =  LocalAnalyticsManager.current
    val scope = rememberCoroutineScope()

    // Items are added in the order profile, review, call, withdraw, and the booked item is added
    // last at index 0. For an accepted, unbooked, non-app trade with a number whose status is not
    // in requestStatuses, the list is booked, profile, review, call.
    val menuItems = buildList {
        // View trade profile
        add(OverflowMenuItem.create(
            iconRes = R.drawable.ic_details,
            label = stringResource(R.string.btn_view_trade_profile),
            action = {
                onTrackingEvent(TrackingEvent.Connect.SolmeRexViewed(trade = trade))
            }
        ))

        add(OverflowMenuItem.create(
            iconRes = R.drawable.ic_empty_star,
            label = stringResource(R.string.btn_leave_a_review),
            action = {
                scope.launch {
                    // This runs inside the coroutine, so the tracking event is sent before
                    // logReviewFlowStarted is called, in that order.
                    onTrackingEvent(TrackingEvent.Connect.ReviewStarted(trade.tradeId))

                    analyticsManager.logReviewFlowStarted(trade.tradeId, jobId)
                }
            }
        ))

        // Call trade (only if not tradeApp and a contact number is known)
        if (!trade.tradeApp && trade.tradeContact?.number != null) {
            // This remember exists only while the condition holds, so the call state starts again
            // at false if the trade gains or loses its number or app flag.
            val callState = remember { mutableStateOf(false) }
            // TradeCall is composed whenever the call item is offered, and the item's action only
            // flips callState to true for TradeCall to act on.
            TradeCall(trade, callState, null) { onTrackingEvent(it) }
            add(OverflowMenuItem.create(
                iconRes = R.drawable.ic_notification_call,
                label = stringResource(R.string.btn_call_trade),
                action =  {
                    callState.value = true
                }
            ))
        }

        // Withdraw request
        val tradeOpportunityStatus = trade.tradeToOpportunityStatus()
        // Withdraw is offered only for statuses in requestStatuses, and it is drawn in the theme's
        // error color.
        if (tradeOpportunityStatus in requestStatuses) {
            add(
                OverflowMenuItem.create(
                    iconRes = R.drawable.ic_reply,
                    label = stringResource(R.string.btn_withdraw_request),
                    action = {
                        onTrackingEvent(
                            TrackingEvent.RequestManaged(
                                fieldType = TrackingTypedEnums.RequestManagedFieldType.WITHDRAW,
                                trade = trade
                            )
                        )
                    },
                    tintColor = MaterialTheme.colorScheme.error
                )
            )
        }

        // Request accepted -> show "Booked This Trade" first
        if (trade.tradeToOpportunityStatus() == OpportunityStatus.REQUEST_ACCEPTED && !isBooked) {
            // Inserting at index 0 puts the booked item above the profile item. It appears only
            // when the request was accepted and the job is not yet marked hired.
            add(
                0,
                OverflowMenuItem.create(
                    iconRes = R.drawable.check_grey,
                    label = stringResource(
                        R.string.booked_this_trade,
                        trade.tradeName
                    ),
                    action = onBooked
                )
            )
        }
    }

    // The menu gets the finished list as it is, and its dismiss goes straight to the caller, which
    // clears showWorkspace.
    OverflowMenu(
        items = menuItems,
        onDismiss = onDismiss
    )
}
