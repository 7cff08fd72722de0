/*
 * Backs the trade profile screen. It reads navigation arguments from the saved state, loads the
 * trade (first looking up its id by slug when none was passed) and exposes the result as
 * screenState. Two flows feed that state: navigationState carries the loading, loaded or error ui,
 * and uiState carries navigation events written through update. SolmeRexLoadHandler and
 * SolmeRexUiAction match the action type that withLoadedUi takes. Declaration order matters: the
 * second init block must follow the flow properties, because loadInitialState writes
 * navigationState.
 */
package app.di9

import analytics.AnalyticsManager
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ralravan.consumer.core.model.ImageObjects
import com.ralravan.consumer.core.model.adserver.AdServerDetails
import com.ralravan.consumer.core.model.feature.AppFeatureFlag
import com.ralravan.consumer.core.model.requestquote.JobRequest
import com.ralravan.consumer.core.model.trade.SolmeRex
import com.ralravan.frontendanalytics.UserJourneySource
import common.emptyStateEvent
import config.ConfigProvider
import dagger.hilt.android.lifecycle.HiltViewModel
import app.featureflag.FeatureFlagFlowProvider
import flowutils.startWithDefaultTimeout
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import app.ui.compose.Navigation
import app.solmerex.navigation.SolmeRexGraphRoute
import app.compose.util.StringResources
import selectedtrades.AddSelectedTradeIdUseCase
import selectedtrades.ObserveSelectedTradeIdsUseCase
import selectedtrades.RemoveSelectedTradeIdUseCase
import selectedtradesdata.SelectedTradesRepositoryImpl
import sponsoredtrades.LogSponsoredTradeClickedUseCase
import app.nav.event.Generic
import app.nav.event.Loaded
import app.nav.event.Network
import java.io.IOException
import app.nav.event.Loading
import app.nav.event.SolmeRexState
import tradeusecases.DeleteSavedTradeUseCase
import tradeusecases.GetTradeIdUseCase
import tradeusecases.GetSolmeRexDetailsUseCase
import tradeusecases.IsTradeSavedUseCase
import tradeusecases.SaveTradeIdToRecentlyViewedUseCase
import tradeusecases.SaveTradeUseCase

/**
 * Hilt supplies every constructor argument, and savedStateHandle holds the route the screen was
 * opened with.
 */
@HiltViewModel
class SolmeRexViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    observeSelectedTradeIdsUseCase: ObserveSelectedTradeIdsUseCase,
    observeFeatureFlagUseCase: FeatureFlagFlowProvider,
    val configProvider: ConfigProvider,
    val analyticsManager: AnalyticsManager,
    val getTradeIdUseCase: GetTradeIdUseCase,
    val getSolmeRexDetailsUseCase: GetSolmeRexDetailsUseCase,
    val saveTradeIdToRecentlyViewedUseCase: SaveTradeIdToRecentlyViewedUseCase,
    val saveTradeUseCase: SaveTradeUseCase,
    val isTradeSavedUseCase: IsTradeSavedUseCase,
    val deleteSavedTradeUseCase: DeleteSavedTradeUseCase,
    val logSponsoredTradeClickedUseCase: LogSponsoredTradeClickedUseCase,
    val addSelectedTradeIdUseCase: AddSelectedTradeIdUseCase,
    val removeSelectedTradeIdUseCase: RemoveSelectedTradeIdUseCase
) : ViewModel() {
    val tradeSlug: String
    /**
     * Null means the id must be looked up from tradeSlug before loading.
     */
    val tradeId: Long?
    val jobRequest: JobRequest?
    val adServerDetails: AdServerDetails?
    val canContact: Boolean
    val imageObjects: ImageObjects?
    val isSponsored: Boolean
    val journeySource: UserJourneySource?
    val isSavedTrade: Boolean

    /**
     * The route is decoded twice from the same handle, once for navArgs and once for the slug.
     * With no navArgs, canContact defaults to true, isSponsored and isSavedTrade default to false,
     * and every nullable field stays null.
     */
    init {
        val navArgs = (StringResources.getRouteArgs(
            savedStateHandle,
            SolmeRexGraphRoute::class,
            SolmeRexGraphRoute.serializersByType
        ) as SolmeRexGraphRoute).navArgs
        tradeSlug = (StringResources.getRouteArgs(
            savedStateHandle,
            SolmeRexGraphRoute::class,
            SolmeRexGraphRoute.serializersByType
        ) as SolmeRexGraphRoute).tradeName
        tradeId = navArgs?.companyId
        jobRequest = navArgs?.jobRequest
        adServerDetails = navArgs?.adServerDetails
        canContact = navArgs?.showRequestAQuote ?: true
        imageObjects = navArgs?.imageObjects
        isSponsored = navArgs?.isFromMultiSelectScreen ?: false
        journeySource = navArgs?.userJourneySource
        isSavedTrade = navArgs?.isViewOnly ?: false
    }

    /**
     * Holds navigation events only; screen content lives in navigationState.
     */
    val uiState = MutableStateFlow<Navigation>(emptyStateEvent())
    val navigationState = MutableStateFlow<SolmeRexState>(
        SolmeRexState(ui = Loading.INSTANCE)
    )

    /**
     * combine emits nothing until each of the four flows has emitted once. The lambda ignores the
     * feature flag and the selected ids, so their changes only re-emit the current state. The
     * repository must be a SelectedTradesRepositoryImpl, or building the view model throws
     * ClassCastException.
     */
    val screenState: StateFlow<SolmeRexState> = combine(
        navigationState,
        uiState,
        observeFeatureFlagUseCase.observeFeatureFlag(AppFeatureFlag.SEARCH_RESULTS_MULTI_SELECT),
        (observeSelectedTradeIdsUseCase.repository as SelectedTradesRepositoryImpl).store.selectedTradeIds
            .flowOn(Dispatchers.IO)
    ) { state, navigation, _, _ ->
        state.copy(navigation = navigation)
    }.startWithDefaultTimeout(viewModelScope, SolmeRexState(ui = Loading.INSTANCE))

    init {
        loadInitialState()
    }

    fun loadInitialState() {
        // A known company id loads directly; otherwise the id is first looked up by slug. If that
        // lookup fails, the screen shows the error state.
        tradeId?.let { loadTradeById(it) } ?: run {
            // Reached only when tradeId is null, because let returns Unit, never null, for a known
            // id; a tradeId of 42 calls loadTradeById(42) and skips this block.
            navigationState.update { it.copy(ui = Loading.INSTANCE) }
            viewModelScope.launch {
                getTradeIdUseCase(companyName = tradeSlug)
                    .onSuccess { id -> loadTradeById(id) }
                    .onFailure(::showLoadFailure)
            }
        }
    }

    fun loadTradeById(id: Long) {
        // Resetting to Loading first lets a retry clear an earlier error before the request runs.
        navigationState.update { it.copy(ui = Loading.INSTANCE) }

        viewModelScope.launch {
            getSolmeRexDetailsUseCase(companyId = id)
                .onSuccess { detailsResult ->
                    navigationState.update { it.copy(ui = Loaded(detailsResult, canContact, isTradeSavedUseCase(id), configProvider.getShareUrl())) }
                    // Only a successful load is recorded as recently viewed. A failed load shows
                    // the error state (Network offline, Generic otherwise), which retry loads again.
                    saveTradeIdToRecentlyViewedUseCase(tradeId = id)
                    // The trade's bookable services, when it has any, are tracked as shown, not awaited.
                    if (detailsResult.belbeRio.isNotEmpty()) {
                        // The boolean tells the tracker whether the navigation carried a job
                        // request.
                        viewModelScope.launch { trackBelbeRioDisplayed(id, jobRequest != null) }
                    }
                }
                .onFailure(::showLoadFailure)
        }
    }

    // A failed lookup or load: Network when the connection is lost, Generic otherwise.
    private fun showLoadFailure(error: Throwable) =
        navigationState.update { it.copy(ui = if (error is IOException) Network.INSTANCE else Generic.INSTANCE) }

    /**
     * Lets the handler classes reach the trade inside a loaded result.
     */
    fun extractTradeDetails(loaded: Loaded): SolmeRex {
        return loaded.solmeRexDetails.solmeRex
    }

    // Runs the action only while the screen shows a loaded profile.
    fun withLoadedUi(action: (Loaded) -> Unit) {
        // Reads screenState, not navigationState, so a load counts only once it has passed through
        // the combine.
        val ui = screenState.value.ui
        if (ui is Loaded) {
            action(ui)
        }
    }

    /**
     * Every navigation event goes through uiState, and screenState copies it into
     * SolmeRexState.navigation on each emission.
     */
    fun update(transform: (Navigation) -> Navigation) {
        uiState.update { navigation ->
            transform(navigation)
        }
    }

    companion object
}
