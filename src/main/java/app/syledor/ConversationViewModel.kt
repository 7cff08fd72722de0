package app.syledor

import android.content.Context
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import analytics.AnalyticsManager
import app.analytics.events.InboxMessageOpenedEvent
import app.chat.state.ConversationInteraction
import app.chat.t_2
import app.poll.ui.ConversationHeader
import app.ui.state.DialNumber
import app.ui.state.NavigateToCall
import com.ralravan.consumer.core.model.call.CallParams
import app.ui.state.Idle
import app.ui.state.BlockedAndReported
import app.ui.state.Updating
import app.analytics.events.InboxMessageReportBlockUserEvent
import app.analytics.events.InboxMessageCallClickedEvent
import com.ralravan.frontendanalytics.InboxMessageCallClicked
import com.ralravan.frontendanalytics.InboxMessageReportBlockUser
import androidx.annotation.StringRes
import io.getstream.chat.android.models.Message
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import app.ui.state.NavigateToSolmeRex
import app.ui.state.NavigateToWithdrawRequest
import com.ralravan.consumer.core.model.job.WithdrawRequestDetails
import app.ui.state.NavigationEvent
import com.ralravan.frontendanalytics.InboxMessageOpened
import com.ralravan.frontendanalytics.InboxMessagePageViewed
import app.analytics.events.InboxMessagePageViewedEvent
import app.chat.quickactions.QuickActionItem
import app.ui.state.ConversationState
import com.ralravan.consumer.core.model.job.ConfirmationPaymentType
import app.ui.state.GenericError
import app.ui.state.NetworkError
import app.analytics.events.ShareAddressSucceededEvent
import com.ralravan.frontendanalytics.ShareAddressSucceeded
import app.ui.state.LoadChannel
import app.ui.state.ShowChat
import com.ralravan.consumer.feature.conversation.model.ActionType
import com.ralravan.frontendanalytics.QuickActionsViewMode
import conversation.ConversationGraphRoute
import io.getstream.chat.android.compose.viewmodel.messages.MessageListViewModel
import io.getstream.chat.android.compose.viewmodel.messages.MessagesViewModelFactory
import io.getstream.chat.android.models.Channel
import io.getstream.chat.android.ui.common.state.messages.list.MessageItemState
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * The conversation with a trade, keyed by ChatViewModelModule. The channel comes from the route
 * (ConversationGraphRoute); its messages are listed and sent by the message list and composer view
 * models that messagesViewModelFactory builds for it, and this view model keeps the screen's state:
 * the channel once loaded, the quick action picked and its confirmation, the trade reported and
 * blocked from the overflow, a message reported from its options.
 */
class ConversationViewModel(
    savedStateHandle: SavedStateHandle,
    val jobsRepository: app.jobs5.JobsRepositoryImpl,
    // The repository whose jobActionCoroutine shares the job's address.
    val recommendedJobsRepository: app.jobs5.RecommendedJobsRepositoryImpl,
    val analyticsManager: AnalyticsManager,
    val reportMessageUseCase: ReportMessageUseCase,
) : ViewModel() {

    /** Where the report's analytics run, off the main thread (MessageReportSuspend). */
    val dispatcher: CoroutineDispatcher = Dispatchers.Default

    /** The short messages the conversation shows at its foot (a message reported). */
    val snackbarManager = SnackbarManager()

    /** SnackbarManager: the string shown next, until the screen has shown it. */
    class SnackbarManager {
        val message = MutableStateFlow<Int?>(null)

        fun show(@StringRes resId: Int) {
            message.value = resId
        }

        fun shown() {
            message.value = null
        }
    }

    val route = ConversationGraphRoute.deserialize(savedStateHandle)

    val uiState = MutableStateFlow(ConversationState(ui = LoadChannel.instance, trade = null))

    /** The state as last published, read inside uiState's updates (ActionHandler, JobActionSuspend). */
    val snapshotState: StateFlow<ConversationState> = uiState.asStateFlow()

    // Null until the message list has loaded the channel.
    var channel: Channel? = null

    // The channel's job once loaded (its address is what sharing the address sends).
    var jobDetails: com.ralravan.consumer.core.model.JobDetails? = null

    val messagesViewModelFactory = MessagesViewModelFactory("${route.channelType}:${route.channelId}")

    /**
     * Waits for the list view model to load the channel: a loaded channel shows the chat, a refused
     * one (not found, not a member, not connected) the generic error.
     */
    suspend fun onChannelLoading(listViewModel: MessageListViewModel) {
        listViewModel.messagesState.first { !it.isLoading }
        if (listViewModel.error != null) {
            uiState.update { it.copy(updatingUi = GenericError.instance) }
            return
        }
        channel = listViewModel.channel
        loadJob(listViewModel.channel)
    }

    /**
     * As ChannelLoadEffect (index 0): the chat shows once the channel's job is
     * loaded (leaving the loading state ends the effect that runs this); a job that fails to load
     * shows the error with its retry (ChannelAction 0, onChannelUpdated), and the chat stays
     * unshown. With no job id no job is fetched and onJobIdMissing runs instead.
     */
    private suspend fun loadJob(channel: Channel) {
        if (resolveCorrelationId(channel).isEmpty()) {
            onJobIdMissing()
            return
        }
        loadTrade(channel)
            .onSuccess { uiState.update { it.copy(ui = ShowChat.instance) } }
            .onFailure { error -> onError(error, { ChannelAction(this, channel, 0).invoke() }, ::clearSelection, null) }
    }

    /** A channel that names no job: the chat shows with the trade unknown. */
    fun onJobIdMissing() {
        uiState.update { it.copy(ui = ShowChat.instance) }
    }

    /** The failed job load's retry (ChannelAction 0): the job is loaded again. */
    fun onChannelUpdated(channel: Channel) {
        viewModelScope.launch { loadJob(channel) }
    }

    /**
     * The channel's job is loaded and its trade picked (the only one, else the one on this channel)
     * for the header's profile tap and the call button; with no match the trade stays unknown.
     */
    private suspend fun loadTrade(channel: Channel) =
        jobsRepository.getJobDetails(resolveCorrelationId(channel)).onSuccess { job ->
            jobDetails = job
            val trade = if (job.trades.size != 1) job.trades.firstOrNull { it.channelId == channel.id } else job.trades.first()
            if (trade != null) uiState.update { it.copy(trade = trade) }
        }

    /**
     * The error shown over the conversation with its actions, as the effects hand a
     * failure to the error handler (UiError.from: the error, its retry, dismiss and cancel); null
     * while there is none.
     */
    val errorState = MutableStateFlow<app.error.ConversationState?>(null)

    private fun onError(error: Throwable, retry: () -> Unit, dismiss: () -> Unit, cancel: (() -> Unit)?) {
        // Each of its actions closes it before it runs.
        fun closing(action: () -> Unit): () -> Unit = { errorState.value = null; action() }
        errorState.value = app.error.ErrorStateFactory.fromThrowable(error, closing(retry), closing(dismiss), cancel?.let { closing(it) })
    }

    /** The channel's job: the route's, else the one the channel carries in its extra data. */
    fun resolveCorrelationId(channel: Channel): String =
        route.jobId ?: channel.extraData["jobId"] as? String ?: ""

    /**
     * A quick action is picked (inline or from the bottom bar): it stays selected until its
     * message is sent or the selection is cleared; sharing the address asks to confirm first.
     * The pick is tracked with the item's analytics name and where it was picked (the mode
     * ActionHandler hands on), with the channel's job, the channel and its trade.
     */
    fun onQuickAction(item: QuickActionItem, mode: QuickActionsViewMode) {
        channel?.let { channel ->
            viewModelScope.launch {
                analyticsManager.track(
                    app.analytics.events.ChatQuickActionClickEvent(
                        extraParams = com.ralravan.frontendanalytics.ChatQuickActionClick(
                            action = item.quickAction,
                            jobId = resolveCorrelationId(channel),
                            messageThreadId = channel.id,
                            mode = mode,
                            tradeId = findTradeUserId(channel).toLongOrNull() ?: 0,
                        ),
                    ),
                )
            }
        }
        uiState.update {
            it.copy(
                selectedQuickAction = item,
                showConfirmShareAddress = item.actionType == ActionType.ShareAddress,
            )
        }
    }

    /** The composer sent a message: the quick action it carried is done. */
    fun onMessageSent() {
        clearSelection()
    }

    fun clearSelection() {
        uiState.update { it.copy(selectedQuickAction = null) }
    }

    /**
     * Share is confirmed on the sheet: the job's address goes to the trade of this channel's
     * request (the BFF's share-address, through the repository's jobActionCoroutine). A shared
     * address is tracked (ShareAddressSucceeded, the job and the opportunity) and shown in the
     * conversation; a refused one (or no trade request to share it with) shows the error.
     */
    fun onShareAddressConfirmed(analytics: AnalyticsManager?) {
        val opportunityId = uiState.value.trade?.opportunityId
        val jobId = channel?.let { resolveCorrelationId(it) }.orEmpty()
        uiState.update { it.copy(showConfirmShareAddress = false, selectedQuickAction = null) }
        if (opportunityId == null || jobId.isEmpty()) {
            uiState.update { it.copy(updatingUi = GenericError.instance) }
            return
        }
        uiState.update { it.copy(updatingUi = Updating.instance) }
        viewModelScope.launch {
            recommendedJobsRepository.shareAddress(jobId, opportunityId).onSuccess {
                analytics?.track(ShareAddressSucceededEvent(extraParams = ShareAddressSucceeded(jobId = jobId, opportunityId = opportunityId)))
                uiState.update { it.copy(updatingUi = Idle.instance) }
            }.onFailure { error ->
                uiState.update { it.copy(updatingUi = if (error is java.io.IOException) NetworkError.instance else GenericError.instance) }
            }
        }
    }

    /**
     * What an appointment card sends: "add to calendar" on an accepted appointment is tracked as
     * SyleDorEffect (index 1) tracks it, and opens the calendar's new event on
     * the appointment's title and times (NavigateToCalendar). The other cards' actions are
     * onSmartMessageAction's.
     */
    fun onBookingAction(action: app.booking.event.BookingAction, analytics: AnalyticsManager?) {
        if (onSmartMessageAction(action)) return
        if (action !is app.booking.event.AppointmentAddedToCalendarSelected) return
        viewModelScope.launch { analytics?.track(app.analytics.events.ChatScheduleAddToCalendarEvent()) }
        val event = app.ui.state.NavigateToCalendar(action.title, action.startDate, action.endDate)
        uiState.update { it.copy(navigation = it.navigation.navigate(event)) }
    }

    /**
     * What the appointment, quote and payment request cards send: a time accepted, other times
     * asked for, a quote accepted or declined go to the BFF (as job details sends them) and, once
     * taken, the chat's messages show the answer (the backend updates the card and posts the answer
     * after it); a refused one shows the error and leaves the card open.
     * Review and pay opens the payment request. False for the actions this does not take.
     */
    private fun onSmartMessageAction(action: app.booking.event.BookingAction): Boolean {
        when (action) {
            is app.booking.event.AppointmentTimeSlotSelected ->
                answer { jobsRepository.acceptAppointment(action.appointmentId, action.alternativeId) }
            is app.booking.event.AppointmentRequestDifferentTimeSelected -> {
                // Tracked before it is sent, as JobActionSuspend (index 4) tracks it.
                viewModelScope.launch { analyticsManager.track(app.analytics.events.ChatScheduleRequestDifferentTimesEvent()) }
                answer { jobsRepository.requestMoreAppointmentTimes(action.appointmentId) }
            }
            is app.booking.event.QuoteAcceptSelected -> {
                // Tracked before it is sent, as JobActionSuspend (index 1) tracks it, so a refused
                // accept is recorded too.
                val job = jobDetails
                if (job != null) viewModelScope.launch {
                    analyticsManager.track(app.analytics.events.ChatQuoteAcceptEvent(extraParams = com.ralravan.frontendanalytics.ChatQuoteAccept(job.id, action.quoteId)))
                }
                answer { jobsRepository.acceptQuote(action.quoteId) }
            }
            is app.booking.event.QuoteDeclineSelected -> answer { jobsRepository.declineQuote(action.quoteId) }
            is app.booking.event.PaymentRequestReviewAndPaySelected ->
                uiState.update { it.copy(navigation = it.navigation.navigate(app.ui.state.NavigateToPaymentRequest(action.item.id))) }
            // A payment request's confirm-booking card (upfront, upfront and hold, hold in full):
            // its view and its click are tracked by PaymentConfirmationCtaTracking (kind 0 the
            // view, 1 the click) with the job and the payment; the click opens the job payment page
            // for the payment, with the chat as entry point, as the chat confirmation does
            // (ComposeLambda case 16).
            is app.booking.event.ConfirmBookingViewed if action.confirmationType != ConfirmationPaymentType.CARD_CHECK ->
                trackPaymentConfirmationCta(action.jobId, action.paymentId, action.confirmationType, 0)
            is app.booking.event.ConfirmBookingClicked if action.confirmationType != ConfirmationPaymentType.CARD_CHECK -> {
                trackPaymentConfirmationCta(action.jobId, action.paymentId, action.confirmationType, 1)
                val params = belberio.UpfrontPaymentParams(action.confirmationType, com.ralravan.frontendanalytics.EntryPoint.Chat, action.jobId, action.paymentId)
                uiState.update { it.copy(navigation = it.navigation.navigate(app.ui.state.NavigateToBrisaRo(params))) }
            }
            // The accepted service's Secure booking, tracked as JobActionSuspend (index 5) tracks
            // it, then the job payment page for the job's card check, as SemanticsTextLambda case
            // 22 navigates.
            is app.booking.event.ConfirmBookingClicked -> {
                viewModelScope.launch {
                    analyticsManager.track(
                        app.analytics.events.SecureBookingCtaClickEvent(
                            extraParams = com.ralravan.frontendanalytics.SecureBookingCtaClick(com.ralravan.frontendanalytics.EntryPoint.Chat, action.jobId),
                        ),
                    )
                }
                val event = app.ui.state.NavigateToBrisaRo(belberio.CardCheckParams(com.ralravan.frontendanalytics.EntryPoint.Chat, action.jobId))
                uiState.update { it.copy(navigation = it.navigation.navigate(event)) }
            }
            // Its view, as JobActionSuspend's last branch tracks it (the Chat entry point, the job).
            is app.booking.event.ConfirmBookingViewed -> viewModelScope.launch {
                analyticsManager.track(
                    app.analytics.events.SecureBookingCtaViewEvent(
                        extraParams = com.ralravan.frontendanalytics.SecureBookingCtaView(com.ralravan.frontendanalytics.EntryPoint.Chat, action.jobId),
                    ),
                )
            }
            // A review request's Leave a review: the review form on the channel's trade and job.
            is app.booking.event.LeaveReviewSelected -> {
                val trade = uiState.value.trade
                val job = jobDetails
                if (trade == null || job == null) {
                    uiState.update { it.copy(updatingUi = GenericError.instance) }
                } else {
                    val event = app.ui.state.NavigateToReviewTrade(trade.uniqueName, job.id, job.category.id)
                    uiState.update { it.copy(navigation = it.navigation.navigate(event)) }
                }
            }
            else -> return false
        }
        return true
    }

    private fun trackPaymentConfirmationCta(jobId: String, paymentId: String, type: ConfirmationPaymentType, kind: Int) {
        viewModelScope.launch { PaymentConfirmationCtaTracking(this@ConversationViewModel, jobId, paymentId, type, kind).invoke(this) }
    }

    private fun answer(send: suspend () -> Result<*>) {
        uiState.update { it.copy(updatingUi = Updating.instance) }
        viewModelScope.launch {
            send().onSuccess {
                uiState.update { it.copy(updatingUi = Idle.instance) }
            }.onFailure { error ->
                uiState.update { it.copy(updatingUi = if (error is java.io.IOException) NetworkError.instance else GenericError.instance) }
            }
        }
    }

    /**
     * Share on the trade's address request is tracked as SyleDorEffect (its last index) tracks it,
     * only once the trade is known, and asks to confirm the share as the quick action does
     * (onShareAddressConfirmed sends it).
     */
    fun onAddressRequestShare() {
        val trade = uiState.value.trade
        val job = jobDetails
        if (trade != null && job != null) viewModelScope.launch {
            analyticsManager.track(
                app.analytics.events.SmartMessageAddressRequestShareActionEvent(
                    extraParams = com.ralravan.frontendanalytics.SmartMessageAddressRequestShareAction(job.id, trade.opportunityId.orEmpty()),
                ),
            )
        }
        uiState.update { it.copy(showConfirmShareAddress = true) }
    }

    fun dismissDialog() {
        uiState.update { it.copy(showConfirmShareAddress = false, showConfirmReportTrade = false) }
    }

    /** The screen's interactions: closing the alert clears the error it showed. */
    fun onUserInteraction(interaction: ConversationInteraction) {
        when (interaction) {
            ConversationInteraction.DismissAlert -> uiState.update { it.copy(updatingUi = Idle.instance) }
        }
    }

    fun onNavigationConsumed(event: NavigationEvent) {
        uiState.update { it.copy(navigation = it.navigation.consume(event)) }
    }

    /**
     * The trade's number is picked on the call sheet: a trade with enhanced calling is called in
     * the app (the call screen), any other on the phone's dialer.
     */
    fun dialNumber(number: String) {
        val trade = uiState.value.trade
        val event = if (trade?.traits?.enhancedCalling == true) {
            NavigateToCall(CallParams.Outgoing(trade.id.toString(), trade.name, trade.icon, channel?.id, number))
        } else {
            DialNumber(number)
        }
        uiState.update { it.copy(navigation = it.navigation.navigate(event)) }
    }

    /**
     * The call button is tapped; the sheet opens. Tracked as JobActionSuspend
     * (index 0, given the channel's cid): the job, the conversation and the job's first trade.
     */
    fun onCallTradeClick(channel: Channel?) {
        val job = jobDetails ?: return
        val cid = channel?.cid ?: return
        val tradeId = job.trades.firstOrNull()?.id ?: return
        viewModelScope.launch {
            analyticsManager.track(InboxMessageCallClickedEvent(extraParams = InboxMessageCallClicked(job.id, cid, tradeId)))
        }
    }

    /** The trade in the header is tapped: its profile opens when the trade is known. */
    fun onTradeClick() {
        val trade = uiState.value.trade ?: return
        uiState.update { it.copy(navigation = it.navigation.navigate(NavigateToSolmeRex(trade.name, trade.id))) }
    }

    /**
     * Withdraw request is picked: the withdraw screen opens on the trade's open request on this
     * channel's job (addInboxGraph's navigateToWithdrawRequest takes the whole details).
     */
    fun onWithdrawRequestClick() {
        val trade = uiState.value.trade ?: return
        val opportunityId = trade.opportunityId ?: return
        val jobId = channel?.let { resolveCorrelationId(it) } ?: return
        val details = WithdrawRequestDetails(jobId, opportunityId, trade.name, trade.id, trade.reviews.reviewScore?.toString().orEmpty(), trade.reviews.reviewCount ?: 0)
        uiState.update { it.copy(navigation = it.navigation.navigate(NavigateToWithdrawRequest(details))) }
    }

    /** Back from a withdrawn request: the job's trade is read again (its request is no longer open). */
    fun onRequestWithdrawn() {
        val channel = channel ?: return
        if (resolveCorrelationId(channel).isNotEmpty()) viewModelScope.launch { loadTrade(channel) }
    }

    /**
     * The loaded conversation is tracked as opened: the route's job, the channel and the trade
     * (the other member; 0 when its id is not a number), first contact while the user has written
     * nothing in it. Its page is tracked as viewed as ChannelLoadEffect index 2 does: the channel's
     * job, the channel and its trade member, and whether it holds no message yet.
     */
    suspend fun trackConversationViewed(analytics: AnalyticsManager?, context: Context, header: ConversationHeader) {
        val channel = channel ?: return
        val userId = t_2.b().getCurrentUser()?.id
        analytics?.track(
            InboxMessageOpenedEvent(
                extraParams = InboxMessageOpened(
                    firstContact = channel.messages.none { it.user.id == userId },
                    jobId = route.jobId.orEmpty(),
                    messageThreadId = channel.id,
                    tradeId = header.member?.id?.toLongOrNull() ?: 0,
                ),
            ),
        )
        analytics?.track(
            InboxMessagePageViewedEvent(
                extraParams = InboxMessagePageViewed(
                    isMessagingSpaceInboxState = channel.messages.isEmpty(),
                    jobId = resolveCorrelationId(channel),
                    messageThreadId = channel.id,
                    tradeId = findTradeUserId(channel).toLongOrNull() ?: 0,
                ),
            ),
        )
    }

    /**
     * The top bar's overflow is opened: tracked as ChannelOpener (0) launches
     * ChannelLoadEffect index 3, with the channel's job, the channel and its trade member.
     */
    fun onOptionsClick(channel: Channel) {
        viewModelScope.launch {
            analyticsManager.track(
                app.analytics.events.InboxMessageOptionsClickedEvent(
                    extraParams = com.ralravan.frontendanalytics.InboxMessageOptionsClicked(
                        jobId = resolveCorrelationId(channel),
                        messageThreadId = channel.id,
                        tradeId = findTradeUserId(channel).toLongOrNull() ?: 0,
                    ),
                ),
            )
        }
    }

    /** The overflow's block and report: its confirmation opens (shown while the trade is known). */
    fun onBlockAndReportClick() {
        uiState.update { it.copy(showConfirmReportTrade = true) }
    }

    /** The confirmation is cancelled or dismissed. */
    fun onCloseReportAndBlock() {
        uiState.update { it.copy(showConfirmReportTrade = false) }
    }

    /**
     * Confirmed: as ChannelLoadEffect (its last index), the channel's trade is
     * reported and blocked on the channel's job; once the server takes it the event is tracked on
     * its own and the conversation is blocked and reported (no more writing, no offer to block
     * again); a refused report shows the error with its retry and cancel and leaves the
     * conversation as it was.
     */
    fun onConfirmReportAndBlock() {
        onChannelRefreshed(channel ?: return)
    }

    /** The report and block on the channel (ChannelAction 1: also the refused report's retry). */
    fun onChannelRefreshed(channel: Channel) {
        uiState.update { it.copy(showConfirmReportTrade = false, updatingUi = Updating.instance) }
        viewModelScope.launch {
            recommendedJobsRepository.reportAndBlock(findTradeUserId(channel), resolveCorrelationId(channel))
                .onSuccess {
                    viewModelScope.launch(dispatcher) {
                        analyticsManager.track(
                            InboxMessageReportBlockUserEvent(
                                extraParams = InboxMessageReportBlockUser(
                                    jobId = resolveCorrelationId(channel),
                                    messageThreadId = channel.id,
                                    tradeId = findTradeUserId(channel).toLongOrNull() ?: 0,
                                ),
                            ),
                        )
                    }
                    uiState.update { it.copy(ui = BlockedAndReported.instance, tradeAlreadyBlocked = true, updatingUi = Idle.instance) }
                }
                .onFailure { error ->
                    uiState.update { it.copy(updatingUi = Idle.instance) }
                    onError(error, { ChannelAction(this@ConversationViewModel, channel, 1).invoke() }, {}, {})
                }
        }
    }

    /** The trade in the channel: its member other than the connected user (empty when there is none). */
    fun findTradeUserId(channel: Channel): String {
        val userId = t_2.b().getCurrentUser()?.id
        return channel.members.firstOrNull { it.user.id != userId }?.user?.id.orEmpty()
    }

    /**
     * Report on another member's message (its options' Flag): reported through
     * MessageReportSuspend, which shows that it was reported or the generic error.
     */
    fun onReportMessageClick(message: Message) {
        uiState.update { it.copy(updatingUi = Updating.instance) }
        viewModelScope.launch { MessageReportSuspend(this@ConversationViewModel, message, 1).invoke() }
    }

    /**
     * The messages are on screen: the user has read the channel up to them, and again as each
     * new one comes in while they are shown.
     */
    suspend fun onMessagesShown(listViewModel: MessageListViewModel) {
        listViewModel.messagesState.collect { state ->
            val latest = state.messageItems.filterIsInstance<MessageItemState>().lastOrNull() ?: return@collect
            if (!latest.isMine) t_2.b().markRead(route.channelType, route.channelId).await()
        }
    }
}
