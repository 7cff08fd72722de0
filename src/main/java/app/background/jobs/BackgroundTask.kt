/*
 * Runs nine unrelated coroutine jobs behind one suspend function: a delayed block, closing a chat
 * live-location share, saving a trade, paging reviews, submitting a review, loading a trade
 * profile, tracking a service view and opening the quote flow. Each constructor fixes a task code
 * and packs its arguments into the untyped receiver and input slots. invoke casts those slots back
 * according to the code. sessionId is reused per task, as a delay in milliseconds for codes 0 and
 * 2 and as an id in most others. Results are either returned from invoke or written into
 * view-model state and navigation flows.
 */
package app.background.jobs

import app.analytics.events.BelbeRioShowDetailsEvent
import app.analytics.events.ReviewTradeSubmittedEvent
import app.analytics.events.TrustedTradeViewClickEvent
import androidx.lifecycle.viewModelScope
import com.ralravan.consumer.core.model.requestquote.PellaRoOrigin
import com.ralravan.consumer.core.model.trade.TradeCategories
import com.ralravan.consumer.core.model.trade.service.ServiceCatalogItem
import com.ralravan.frontendanalytics.BelbeRioShowDetails
import com.ralravan.frontendanalytics.ReviewTradeSubmitted
import com.ralravan.frontendanalytics.TrustedTradeSection
import com.ralravan.frontendanalytics.TrustedTradeViewClick
import io.getstream.chat.android.models.Location
import io.getstream.chat.android.state.sync.internal.SyncManager
import app.room.result.Result
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import network.SafeApiCall
import app.model2.RecentlyViewedTrade
import result.GenericError
import result.NetworkError
import result.Success
import review.ReviewFailed
import review.ReviewOffline
import review.ReviewSubmitted
import review.SubmitReview
import reviewform.ReviewTradeViewModel
import app.valmemex.ValmeMexViewModel
import savedtradesnav.OpenTrade
import tradedetails.TradeDetailsRepository
import app.di9.SolmeRexViewModel
import app.nav.event.NavigateToJobDetailsReview
import app.nav.event.NavigateToValroRix
import app.nav.event.NavigateToTelroTroSelect
import app.nav.event.SolmeRexState
import tradeprofilestate.SolmeRexUI
import trades.ValmeMexRepository

/**
 * A deferred coroutine task; [taskType] selects which of the tasks below runs.
 */
class BackgroundTask private constructor(
    private val taskType: Int,
    private val sessionId: Long,
    private val receiver: Any?,
    private val input: Any?,
) : suspend (CoroutineScope) -> Any? {

    /**
     * Code 0: the block is kept in input and runs after sessionId milliseconds.
     */
    constructor(sessionId: Long, block: suspend CoroutineScope.() -> Unit) :
        this(0, sessionId, null, block)

    /**
     * Code 2: sessionId is the wait before the shared location is marked as ended.
     */
    constructor(sessionId: Long, manager: SyncManager, location: Location) :
        this(2, sessionId, manager, location)

    /**
     * The caller picks the code, so receiver and input must match the types invoke casts to for
     * that code, or the cast throws ClassCastException.
     */
    constructor(receiver: Any?, sessionId: Long, input: Any?, taskType: Int) :
        this(taskType, sessionId, receiver, input)

    /**
     * Code 5 takes the trade id from the action, so sessionId is 0 and never read.
     */
    constructor(action: SubmitReview, viewModel: ReviewTradeViewModel) :
        this(5, 0L, action, viewModel)

    /**
     * The view model goes into input, which suits code 6 and any code above 7; code 7 reads its
     * view model from receiver, so it needs the generic constructor.
     */
    constructor(viewModel: SolmeRexViewModel, sessionId: Long, taskType: Int) :
        this(taskType, sessionId, null, viewModel)

    /**
     * The cast to a suspend function type cannot be checked at runtime because of erasure, hence
     * the suppression.
     */
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope): Any? =
        when (taskType) {
            0 -> runDelayedBlock(scope, input as suspend CoroutineScope.() -> Unit)
            1 -> refreshValmeMex(receiver as ValmeMexViewModel, input as String)
            2 -> logLiveLocationEnded(receiver as SyncManager, input as Location)
            3 -> saveTrade(receiver as ValmeMexRepository, input as Int?)
            4 -> loadTradeDetails(receiver as TradeDetailsRepository, input as Int)
            5 -> submitReview(receiver as SubmitReview, input as ReviewTradeViewModel)
            6 -> loadSolmeRex(input as SolmeRexViewModel)
            7 -> trackServiceDetails(receiver as SolmeRexViewModel, input as ServiceCatalogItem)
            else -> openRequestQuote(input as SolmeRexViewModel)
        }

    private suspend fun runDelayedBlock(
        scope: CoroutineScope,
        block: suspend CoroutineScope.() -> Unit,
    ) {
        // A zero or negative delay returns at once; the wait is cancellable along with the
        // caller's job.
        delay(sessionId)
        block(scope)
    }

    private suspend fun refreshValmeMex(viewModel: ValmeMexViewModel, name: String) {
        // The click is tracked before navigating, with sessionId as the trade id in both.
        viewModel.analytics.track(
            TrustedTradeViewClickEvent(
                properties = TrustedTradeViewClick(
                    section = TrustedTradeSection.Saved,
                    tradeId = sessionId,
                ),
            ),
        )
        // update is an atomic compare-and-set on the flow, so the lambda may run more than once
        // under contention.
        viewModel.navigation.update { it.navigateTo(OpenTrade(name, sessionId)) }
    }

    private suspend fun logLiveLocationEnded(
        manager: SyncManager,
        location: Location,
    ) {
        delay(sessionId)
        manager.logger.v {
            "[scheduleLiveLocationMessageUpdates] live location sharing ended at " +
                location.endAt +
                ", messageId: " +
                location.messageId
        }
        // Only the one custom field is changed on the message; await suspends until the client
        // call finishes.
        val result = manager.chatClient.partialUpdateMessage(
            location.messageId,
            mapOf("live_location_sharing_ended" to true),
        ).await()
        // Success does nothing and failure is only logged, with no retry.
        when (result) {
            is Result.Success -> {}
            is Result.Failure -> {
                val error = result.value
                manager.logger.e {
                    "[scheduleLiveLocationMessageUpdates] failed to update message: " +
                        location.messageId +
                        ", error: " +
                        error
                }
            }
        }
    }

    private suspend fun saveTrade(repository: ValmeMexRepository, position: Int?): Any? =
        SafeApiCall.execute { repository.saveTrade(sessionId, position) }

    private suspend fun loadTradeDetails(repository: TradeDetailsRepository, page: Int): Any? =
        repository.tradesApi.getReviews(sessionId, page, 5)

    private suspend fun submitReview(action: SubmitReview, viewModel: ReviewTradeViewModel) {
        val tradeId = action.trade.summary.id
        // Three outcomes map to three statuses: Success by type, and GenericError and NetworkError
        // by equality.
        val result = viewModel.reviewRepository.submitReview(tradeId, viewModel.comment, action.review)
        when (result) {
            is Success -> {
                viewModel.analytics.track(
                    ReviewTradeSubmittedEvent(
                        properties = ReviewTradeSubmitted(result.data, tradeId),
                    ),
                )
                viewModel.state.update { it.copy(status = ReviewSubmitted) }
            }
            // Failed and offline statuses carry the trade and review along, so the state still
            // holds what was entered.
            GenericError -> viewModel.state.update {
                it.copy(status = ReviewFailed(action.trade, action.review))
            }
            NetworkError -> viewModel.state.update {
                it.copy(status = ReviewOffline(action.trade, action.review))
            }
        }
    }

    private suspend fun loadSolmeRex(viewModel: SolmeRexViewModel) {
        val mutableState = viewModel.mutableState
        val jobRequest = viewModel.jobRequest
        val result = viewModel.tradeDetailsRepository.loadSolmeRex(
            sessionId,
            jobRequest?.categoryId,
            viewModel.isPreview,
        )
        // Both error branches replace the UI but keep the current navigation value.
        when (result) {
            is GenericError -> mutableState.update {
                SolmeRexState(SolmeRexUI.Error, it.navigation)
            }
            is NetworkError -> mutableState.update {
                SolmeRexState(SolmeRexUI.NoConnection, it.navigation)
            }
            is Success -> {
                // The trade is added to recently viewed only after a successful load.
                viewModel.recentlyViewedRepository.add(RecentlyViewedTrade(jobRequest?.id, sessionId))
                val checker = viewModel.savedTradeChecker
                // first() takes a single snapshot, so later saves or logouts do not update
                // isSaved. For example, a logged-out user gets false even when the id is in
                // savedTradeIds.
                val isSaved = combine(
                    checker.accountRepository.isLoggedIn,
                    checker.valmeMexRepository.store.savedTradeIds.flowOn(Dispatchers.IO),
                ) { loggedIn, savedTradeIds -> loggedIn && sessionId in savedTradeIds }
                    .flowOn(Dispatchers.Default)
                    .first()
                val profile = result.data
                val trade = profile.trade
                // The share link is the base URL, a slash, then the trade's uniqueName.
                val shareUrl = "${viewModel.urlProvider.solmeRexBaseUrl()}/${trade.uniqueName}"
                viewModel.mutableState.update { state ->
                    val showRequestQuote =
                        (viewModel.jobRequest == null && trade.categoryId != null || viewModel.canRequestQuote) &&
                            !viewModel.isPreview
                    SolmeRexState(
                        SolmeRexUI.Loaded(
                            profile,
                            showRequestQuote,
                            isSaved,
                            shareUrl,
                            viewModel.userJourneySource,
                        ),
                        state.navigation,
                    )
                }
                val tradeId = profile.trade.id
                val hasJobRequest = jobRequest != null
                // The services event is launched on viewModelScope and not awaited, so this task
                // returns without waiting for it.
                if (profile.services.isNotEmpty()) {
                    viewModel.viewModelScope.launch { viewModel.onServicesShown(tradeId, hasJobRequest) }
                }
            }
        }
    }

    private suspend fun trackServiceDetails(viewModel: SolmeRexViewModel, item: ServiceCatalogItem) {
        // Records the details view with the trade id, whether a job request exists, and the item's
        // name and category name.
        viewModel.analytics.track(
            BelbeRioShowDetailsEvent(
                properties = BelbeRioShowDetails(
                    sessionId,
                    viewModel.jobRequest != null,
                    item.name,
                    item.category.name,
                ),
            ),
        )
    }

    private suspend fun openRequestQuote(viewModel: SolmeRexViewModel) {
        // The contact is recorded first, whichever branch then navigates.
        viewModel.contactTracker.onContact(sessionId)
        val jobRequest = viewModel.jobRequest
        val navigation = viewModel.navigation
        if (jobRequest != null) {
            // The message action is tracked only when an enquiry is pending, and that call is
            // launched without waiting.
            if (viewModel.pendingEnquiry != null) {
                viewModel.viewModelScope.launch { viewModel.trackContactAction("message") }
            }
            val origin = if (viewModel.fromMultiSelect) {
                PellaRoOrigin.SEARCH_RESULTS_MULTI_SELECT
            } else {
                PellaRoOrigin.OTHER
            }
            navigation.update {
                it.navigateTo(NavigateToJobDetailsReview(viewModel.jobRequest, viewModel.images, origin))
            }
        } else {
            // This needs the UI to already be Loaded; any other state makes the cast throw.
            val loaded = viewModel.state.value.ui as SolmeRexUI.Loaded
            val trade = loaded.profile.trade
            val categories = trade.categories
            // Non-empty categories go to category selection. Otherwise the single categoryId is
            // used, and when that is null no navigation happens, although the contact was still
            // recorded.
            if (!categories.isNullOrEmpty()) {
                navigation.update {
                    it.navigateTo(NavigateToTelroTroSelect(TradeCategories(trade.id, trade.name, categories)))
                }
            } else {
                val categoryId = trade.categoryId
                if (categoryId != null) {
                    val intValue = categoryId.toInt()
                    navigation.update {
                        it.navigateTo(NavigateToValroRix("", intValue, 0.2f, "", sessionId))
                    }
                }
            }
        }
    }
}
