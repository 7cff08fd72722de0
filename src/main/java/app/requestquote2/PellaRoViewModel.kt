/*
 * Drives the job review screen. It builds the screen state from the route's job request, its
 * photos, the multi-select flag and the current trade selection. On submit it uploads the photos,
 * posts the job, records analytics and, on success, queues a navigation event. Six input flows
 * feed mapToDetails to make PellaRoDetails, which is joined with the submit result and the pending
 * one-time events into uiState. onUserInteraction reads its data from the Loaded value of uiState,
 * and the screen must call onNavigationConsumed to drop each event it handles.
 */
package app.requestquote2

import analytics.AnalyticsManager
import app.analytics.events.JobSubmittedEvent as JobCreatedEvent
import app.analytics.events.MultiSelectJobCreatedEvent
import app.analytics.events.MultiSelectJobSendEvent as MultiSelectJobSubmittedEvent
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.navigation.toRoute
import com.ralravan.consumer.core.common.config.Env
import com.ralravan.consumer.core.model.feature.AppFeatureFlag
import com.ralravan.consumer.core.model.job.JobCreated
import com.ralravan.consumer.core.model.requestquote.JobFulfilmentType
import com.ralravan.consumer.core.model.requestquote.JobRequest
import com.ralravan.consumer.core.model.requestquote.PellaRoOrigin
import app.requestquote.PellaRoDetails
import com.ralravan.consumer.feature.pellaro.state.ChannelState
import com.ralravan.consumer.feature.pellaro.state.NavigateToJobCreated
import com.ralravan.consumer.feature.pellaro.state.NavigateToJobSentToTrades
import com.ralravan.consumer.feature.pellaro.state.NavigateToNotificationPermission
import com.ralravan.consumer.feature.pellaro.state.PellaRoUi
import com.ralravan.foundation.core.common.domain.SimpleUseCaseState
import com.ralravan.foundation.core.common.domain.UploadFailure
import app.state.UploadSuccess
import com.ralravan.frontendanalytics.SelectedTrade as AnalyticsTrade
import com.ralravan.frontendanalytics.JobSubmitted as JobCreatedProperties
import com.ralravan.frontendanalytics.MultiSelectJobSend as JobSubmittedProperties
import com.ralravan.frontendanalytics.JobType
import com.ralravan.frontendanalytics.MultiSelectJobCreated as MultiSelectJobCreatedProperties
import com.ralravan.frontendanalytics.UserJourneySource
import config.ConfigProvider
import dagger.hilt.android.lifecycle.HiltViewModel
import app.featureflag.FeatureFlagFlowProvider
import flows.combine
import io.branch.referral.util.BranchEvent
import javax.inject.Inject
import search2.JobRefinementFormRequest
import search2.JobRefinementFormQuestion
import app.jobs.JobsDependencies
import tradeselection.ObserveSelectedTradeCardsUseCase as TradesInteractor
import app.jobs.UserDependencies
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import managers.AndroidPermissionsManager
import managers.BranchReferralManager
import app.media.MediaRepositoryHolder
import pellaro.route.PellaRoRoute
import appcontext.ContextProvider
import app.common.PostcodeValidator
import app.booking2.BookingSteps
import prefs.SecurePreferences
import initializers.AppInitializer
import flowutils.stateInScope
import tradecards.TradeCard
import selectedtrades.ObserveSelectedTradeIdsUseCase
import tradeselection.PostSubmitAction
import app.common2.emptyStateEvent as emptyOneTimeEvents
import com.ralravan.consumer.core.model.ImageObject as UploadedMedia
import android.net.Uri
import com.ralravan.consumer.core.model.media.MediaSource
import logging.ErrorLogger
import app.requestreview.JobDetailsInteraction
import app.analytics.events.JobReviewJobSubmitClickEvent
import com.ralravan.frontendanalytics.JobReviewJobSubmitClick

@HiltViewModel
class PellaRoViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    observeFeatureFlagUseCase: FeatureFlagFlowProvider,
    observeSelectedTradeCardsUseCase: TradesInteractor,
    observeSelectedTradeIdsUseCase: ObserveSelectedTradeIdsUseCase,
    private val createJobUseCase: JobsDependencies,
    private val getPreferredStartOptionsUseCase: BookingSteps,
    private val getJobNotificationSettingUseCase: UserDependencies,
    private val uploadMediaUseCase: MediaRepositoryHolder,
    private val permissionsManager: ContextProvider,
    private val sharedPrefsManager: SecurePreferences,
    private val referralManager: AppInitializer,
    internal val clearSelectedTradeIdsUseCase: PostSubmitAction,
    internal val analyticsManager: AnalyticsManager,
    private val configProvider: ConfigProvider,
) : ViewModel() {

    /**
     * Decoded once from the SavedStateHandle through the route's type map; origin, solmeRexId, the
     * job request and its images are all read from here.
     */
    internal val params = savedStateHandle.toRoute<PellaRoRoute>(PellaRoRoute.typeMap).params

    /**
     * A bookable service's category wins unless it is null or 0; e.g. bookableService.categoryId 0
     * with jobRequest.categoryId 42 gives 42. The result is the category posted by createJob and
     * the telroTro value in every analytics payload.
     */
    private val categoryId: Int = params.jobRequest.let { jobRequest ->
        jobRequest.bookableService?.categoryId?.takeIf { it != 0 } ?: jobRequest.categoryId
    }

    private val _jobRequestState = MutableStateFlow(params.jobRequest)

    /**
     * A null image list becomes an empty one, so mapToDetails always receives a list.
     */
    private val _mediaItemsState = MutableStateFlow(params.imageObjects?.images.orEmpty())

    /**
     * Set to true only when a posted job comes back with isNotHam true; mapToDetails passes it on
     * as isSpam.
     */
    private val _submittingState = MutableStateFlow(false)

    /**
     * A new value from any of the six inputs re-runs mapToDetails with the latest values of all of
     * them, so getPreferredStartOptionsUseCase is called again on each emission. The trade cards
     * flow starts with Loading so it cannot hold back the first details while the cards load;
     * selected ids are collected on IO and the cards on Default.
     */
    private val _combinedState: Flow<PellaRoDetails> =
        combine(
            _jobRequestState, _mediaItemsState, _submittingState,
            observeFeatureFlagUseCase.observeFeatureFlag(AppFeatureFlag.SEARCH_RESULTS_MULTI_SELECT),
            observeSelectedTradeIdsUseCase().flowOn(Dispatchers.IO),
            flow { emitAll(observeSelectedTradeCardsUseCase()) }
                .onStart { emit(SimpleUseCaseState.Loading) }
                .flowOn(Dispatchers.Default),
            ::mapToDetails
        )

    internal val combinedState: Flow<PellaRoDetails> get() = _combinedState

    /**
     * Idle, or Error after a failed createJob; each new submit puts it back to Idle.
     */
    private val _internalState = MutableStateFlow<SubmitState>(SubmitState.Idle)

    /**
     * Pending one-time navigation events: submitRequest adds one per successful, non-spam post and
     * onNavigationConsumed removes them.
     */
    private val _localState = MutableStateFlow(emptyOneTimeEvents())

    /**
     * Starts as ChannelState(PellaRoUi.Loading); every later ui value is PellaRoUi.Loaded, because
     * mapToUi builds nothing else.
     */
    val uiState: StateFlow<ChannelState> =
        combine(combine(_internalState, _combinedState, ::mapToUi), _localState) { ui, events ->
            ChannelState(ui, events)
        }.stateInScope(viewModelScope, ChannelState(PellaRoUi.Loading))

    init {
        // Launched in viewModelScope, so it is cancelled together with the ViewModel.
        viewModelScope.launch(block = BranchInitializer(this, null, 0))
    }

    /**
     * What the review screen sends (RouteContent's onUserInteraction): Submit is tracked and posts the
     * loaded request with its photos and trades, an earlier failure cleared first.
     */
    fun onUserInteraction(interaction: JobDetailsInteraction) {
        // Returns silently while uiState is still Loading; the submit uses only what the loaded
        // details hold.
        val details = (uiState.value.ui as? PellaRoUi.Loaded)?.details ?: return
        // Clears an Error left by an earlier attempt before the new one starts, so the screen
        // stops showing it.
        _internalState.update { SubmitState.Idle }
        // Cards are used only when their load succeeded; Loading or a failure gives an empty list,
        // which affects only the multi-select analytics payload in submitRequest.
        val cards = (details.tradesSelectedState as? SimpleUseCaseState.Success)?.data.orEmpty()
        val request = details.jobRequest
        viewModelScope.launch {
            // As JobRequestImageUploader: the click is tracked before the photos upload and the job
            // is posted, so a refused post is recorded too.
            analyticsManager.track(JobReviewJobSubmitClickEvent(extraParams = JobReviewJobSubmitClick(
                chatChannelIds = null, jobType = mapOriginToJobType(params.origin), numberOfPhotos = details.attachments.size.toLong(),
                postcode = request.postCode, searchKey = request.searchKey, selectedTradeId = params.solmeRexId,
                telroTro = categoryId.toLong(), tradeIds = details.solmeRexIds, tradeSubcategory = request.categoryId.toLong(),
            )))
            // details.solmeRexIds is null when nothing is selected and the route has no trade id;
            // submitRequest then sends no company ids unless stored debug ids exist.
            submitRequest(details.attachments, details.solmeRexIds, cards, request)
        }
    }

    /** The screen acted on a navigation event (RouteContent's onNavigationConsumed): it leaves the state. */
    fun onNavigationConsumed(event: Any) {
        _localState.update { it.consume(event) }
    }

    private fun mapToUi(state: SubmitState, details: PellaRoDetails): PellaRoUi.Loaded =
        PellaRoUi.Loaded(details = details, submitState = state)

    private suspend fun mapToDetails(
        jobRequest: JobRequest,
        mediaItems: List<UploadedMedia>,
        isSubmitting: Boolean,
        isFeatureOn: Boolean,
        selectedTradeIds: List<Long>,
        selectedTradeCards: SimpleUseCaseState<List<TradeCard>>
    ): PellaRoDetails {
        // The stored-trades alert applies only to an internal build running against the PROD
        // environment; everywhere else hasProdDebugTradesAlert is false.
        val isProdLock = configProvider.isInternalBuild() && configProvider.environment == Env.PROD

        // Without a selection, fall back to the single trade the review was opened for
        val finalTradeIds = if (selectedTradeIds.isEmpty()) {
            // With an empty selection and no route trade id this gives null; e.g. selection []
            // with solmeRexId 55 gives [55].
            params.solmeRexId?.let { listOf(it.toLong()) }
        } else selectedTradeIds

        // Flags when the stored trade ids no longer match the current selection
        val lockedTradesChanged = if (isProdLock) {
            val stored = sharedPrefsManager.getDebugTradeList()?.mapNotNull { it.toLongOrNull() }?.toSet()
            // Entries that do not parse are dropped, and the rest are compared as a set with the
            // raw selection, not with finalTradeIds. For example, stored ["12","x","7"] becomes
            // {12, 7}, which equals a selection [7, 12], so there is no alert. An absent or empty
            // stored list never raises the alert.
            !stored.isNullOrEmpty() && stored != selectedTradeIds.toSet()
        } else false
        // Looks up the route request's own categoryId, not the derived categoryId; any result
        // other than UploadSuccess shows no start options.
        val preferredStartOptions = when (val res = getPreferredStartOptionsUseCase(params.jobRequest.categoryId)) {
            is UploadSuccess -> res.data
            else -> emptyList()
        }
        // showAttachmentButton is true only when photos exist, and isSpam mirrors
        // _submittingState.
        return PellaRoDetails(jobRequest = jobRequest, attachments = mediaItems, showAttachmentButton = mediaItems.isNotEmpty(), isSpam = isSubmitting, startOptions = preferredStartOptions, solmeRexIds = finalTradeIds, tradesSelectedState = selectedTradeCards, isMultiSelectEnabled = isFeatureOn, hasProdDebugTradesAlert = lockedTradesChanged)
    }
    /**
     * Home screen and carousel origins both count as RequestAQuote, multi-select as MultiSelect,
     * and OTHER as DirectMessage.
     */
    private fun mapOriginToJobType(origin: PellaRoOrigin): JobType = when(origin){ PellaRoOrigin.HOME_SCREEN -> JobType.RequestAQuote; PellaRoOrigin.SEARCH_RESULTS_CAROUSEL -> JobType.RequestAQuote; PellaRoOrigin.SEARCH_RESULTS_MULTI_SELECT -> JobType.MultiSelect; PellaRoOrigin.OTHER -> JobType.DirectMessage }

    /**
     * Called only after a successful createJob. It records one created event chosen by origin,
     * then one Branch lead_generated event per returned trade, so a job with no trades logs no
     * Branch event.
     */
    private suspend fun trackLeadGenerated(created: JobCreated, request: JobRequest){
        val catId = categoryId
        // The trade names, not their ids, fill the first field of both created payloads.
        val ids = created.trades.map { it.name }
        if (params.origin == PellaRoOrigin.SEARCH_RESULTS_MULTI_SELECT) {
            val payload = MultiSelectJobCreatedProperties(ids, created.id, JobType.MultiSelect, request.postcode, request.searchKey,
                created.trades.map { AnalyticsTrade(null, emptyList(), it.reviews.reviewCount?.toLong(), null, null, it.reviews.reviewScore, it.id) }, catId.toLong(), null, UserJourneySource.Default)
            analyticsManager.track(MultiSelectJobCreatedEvent(extraParams = payload))
        } else {
            val payload = JobCreatedProperties(ids, created.id, mapOriginToJobType(params.origin), request.postcode, request.searchKey,
                telroTro = catId.toLong(), tradeIds = created.trades.map { it.id }, tradeSubcategory = null, userJourneySource = UserJourneySource.Default)
            analyticsManager.track(JobCreatedEvent(extraParams = payload))
        }
        created.trades.forEach { trade ->
            val context = (referralManager as BranchReferralManager).context
            val postcode = request.postcode
            // For example, a valid postcode "AB12 3CD" splits on digit runs into "AB", " ", "CD",
            // so the region sent is "AB"; an invalid postcode sends null.
            BranchEvent("lead_generated")
                .setTransactionID(created.id)
                .addCustomDataProperty(
                    "postcode_region",
                    // Leading letters of the postcode, before its first digit
                    if (PostcodeValidator.isValidPostcode(postcode)) postcode.split(Regex("\\d+")).first() else null
                )
                .addCustomDataProperty("category_id", catId.toString())
                .addCustomDataProperty("subcategory_id", request.categoryId.toString())
                .addCustomDataProperty("company_id", trade.id.toString())
                .logEvent(context)
        }
    }

    /**
     * Posts the job and settles the outcome. A failure sets SubmitState.Error and stops. A success
     * records the lead and clears the stored selection, then either marks the request as spam or
     * queues exactly one navigation event.
     */
    suspend fun submitRequest(mediaItems: List<UploadedMedia>?, tradeIds: List<Long>?, tradeCards: List<TradeCard>, jobRequest: JobRequest) {
        // The permission counts as needed when no notification setting is returned or
        // POST_NOTIFICATIONS is not granted. The ContextProvider must be an
        // AndroidPermissionsManager for the cast to succeed.
        val needsNotificationPermission = getJobNotificationSettingUseCase() == null ||
            ContextCompat.checkSelfPermission(
                (permissionsManager as AndroidPermissionsManager).context,
                "android.permission.POST_NOTIFICATIONS"
            ) != PackageManager.PERMISSION_GRANTED
        // Stored trade ids take precedence over the selected ones
        val companyIds = sharedPrefsManager.getDebugTradeList()
            ?.mapNotNull { it.toIntOrNull() }
            ?.takeIf { it.isNotEmpty() }
            ?: tradeIds?.map { it.toInt() }
        // The multi-select submit event is tracked before the upload and the post, so it is
        // recorded even when createJob fails.
        if (params.origin == PellaRoOrigin.SEARCH_RESULTS_MULTI_SELECT) {
            val trades = tradeCards.map { card ->
                AnalyticsTrade(null, card.categories, card.rating.reviewCount, card.location.name, null, card.rating.averageScore, card.companyId)
            }
            val payload = JobSubmittedProperties(
                jobType = JobType.MultiSelect, postcode = jobRequest.postcode, searchKey = jobRequest.searchKey, selectedTrades = trades,
                telroTro = categoryId.toLong(), tradeSubcategory = null, userJourneySource = UserJourneySource.Default
            )
            analyticsManager.track(MultiSelectJobSubmittedEvent(extraParams = payload))
        }
        val description = jobRequest.description
        // Only the postcode is trimmed; description, address and preferred start go to createJob
        // as they are.
        val postcode = jobRequest.postcode.trim()
        val address = jobRequest.address
        val preferredStart = jobRequest.preferredStart
        // An answer is sent only if its questionId is not blank and it is answered and not
        // skipped; the form holds only questions the user was shown. A null form sends null.
        val zendeNex = jobRequest.zendeNexAnswerForm?.let { form ->
            JobRefinementFormRequest(
                form.experimentId,
                form.formId,
                form.questions.asSequence()
                    .filter { answer -> answer.questionId.isNotBlank() }
                    .filter { answer -> answer.answers.isNotEmpty() }
                    .filter { answer -> !answer.isSkipped }
                    .map { answer -> JobRefinementFormQuestion(answer.questionId, answer.title, answer.answers, answer.format.toString()) }
                    .toList(),
                form.variant,
                form.experimentName
            )
        }
        // A null or empty list skips the upload and sends null. A failed upload is logged and also
        // gives null, so the job is still posted without photos rather than aborted.
        val mediaIds = mediaItems?.takeIf { it.isNotEmpty() }?.let { items -> uploadMediaUseCase.mediaRepository.fetchMedia(MediaSource.JOB, items.map { Uri.parse(it.imageUri) }, false).onFailure { ErrorLogger.error("MediaService upload error: $it") }.getOrNull()?.map { it.id } }
        val bookableService = jobRequest.bookableService
        // A bookable service marks the job as BOOKING_ENQUIRY; otherwise no fulfilment type is
        // sent.
        val type = if (bookableService != null) JobFulfilmentType.BOOKING_ENQUIRY else null
        val loaded = uiState.value.ui as? PellaRoUi.Loaded
        // Read from the latest Loaded state; before the first Loaded value the flag counts as off.
        val isFeatureOn = loaded?.details?.isMultiSelectEnabled ?: false
        // The arguments are positional, so their order must match createJob's parameters.
        val jobCreated = when (val response = createJobUseCase.createJob(description, categoryId, postcode, address, preferredStart, companyIds, zendeNex, mediaIds, bookableService, type, isFeatureOn)) {
            is UploadSuccess -> response.data
            is UploadFailure -> {
                // Returns before lead tracking and before the selection is cleared, so a retry
                // keeps the same trades and the screen shows the error.
                _internalState.update { SubmitState.Error(response.error) }
                return
            }
        }
        val jobType = mapOriginToJobType(params.origin)
        // Tracking and clearing come before the spam check, so a spam-flagged job is still
        // recorded as a lead and its selection is cleared.
        trackLeadGenerated(jobCreated, jobRequest)
        clearSelectedTradeIdsUseCase()
        // isNotHam is nullable: only true takes this path, while false or null fall through to
        // navigation. Here no navigation event is queued, and the screen learns of the outcome
        // only through isSpam.
        if (jobCreated.isNotHam == true) {
            _submittingState.update { true }
            _internalState.update { SubmitState.Idle }
            return
        }
        // Non-null tradeIds without a bookable service lead to JobSentToTrades whatever the
        // permission. Otherwise the permission screen comes first if needed, else JobCreated. For
        // example, a booking enquiry with notifications granted goes to NavigateToJobCreated.
        if (tradeIds != null && jobRequest.bookableService == null) {
            _localState.update { events ->
                events.add(NavigateToJobSentToTrades(jobCreated.id, jobCreated.trades, jobType, jobRequest, true))
            }
        } else if (needsNotificationPermission) {
            _localState.update { events ->
                events.add(NavigateToNotificationPermission(jobCreated.id, jobCreated.trades, jobType, jobRequest, true))
            }
        } else {
            _localState.update { events ->
                events.add(NavigateToJobCreated(jobCreated.id, jobCreated.trades, jobType, jobRequest, true))
            }
        }
    }
}
