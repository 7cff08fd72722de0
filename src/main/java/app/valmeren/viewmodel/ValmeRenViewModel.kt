package app.valmeren.viewmodel

import analytics.AnalyticsManager
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.navigation.toRoute
import app.common2.emptyStateEvent
import app.analytics.events.RAQJobSubmittedEvent
import app.valmeren.ValmeRenScreenRoute
import com.ralravan.consumer.core.model.Trade
import com.ralravan.consumer.core.model.job.ValmeRenParams
import com.ralravan.consumer.datasource.networkapi.service.BFFApiService
import com.ralravan.frontendanalytics.RAQJobSubmitted
import com.ralravan.frontendanalytics.UserJourneySource
import dagger.hilt.android.lifecycle.HiltViewModel
import event.StateEvent
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/** A message the job-posted screen shows once: the job's trades could not be brought up to date. */
data object TradesNotRefreshed

/**
 * What the job-posted screen (ValmeRen) shows: the job, the trades it went to (those of the route
 * until the job's own list is loaded) and its one-off messages.
 */
data class ValmeRenViewState(
    val jobId: String,
    val categoryName: String,
    val description: String,
    val trades: List<Trade>,
    val loading: Boolean = true,
    val navigation: StateEvent = emptyStateEvent(),
    val message: StateEvent = emptyStateEvent(),
)

/**
 * The job-posted confirmation (ValmeRen): the route's job with the trades it was sent to, brought
 * up to date from the job's details (trades added after posting, SolmeRia, are on it). Opening it
 * tracks the submitted job (`raq.job_submitted`, a positive completion) with the route's job type,
 * the trades it was sent to and their chat channels.
 */
@HiltViewModel
class ValmeRenViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val bffApiService: BFFApiService,
    private val analyticsManager: AnalyticsManager,
) : ViewModel() {

    val params: ValmeRenParams = savedStateHandle.toRoute<ValmeRenScreenRoute>(ValmeRenScreenRoute.typeMap).params

    private val state = MutableStateFlow(
        ValmeRenViewState(params.jobId, params.jobRequest.title, params.jobRequest.message, params.trades),
    )
    val viewState: StateFlow<ValmeRenViewState> = state

    init {
        viewModelScope.launch {
            val request = params.jobRequest
            analyticsManager.track(
                RAQJobSubmittedEvent(
                    extraParams = RAQJobSubmitted(
                        params.trades.mapNotNull { it.channelId }, params.jobId, params.jobType, request.postCode, request.searchKey,
                        request.topLevelCategoryId.toLong(), request.categoryId.toLong(), params.trades.map { it.id.toString() }, UserJourneySource.Default,
                    ),
                ),
            )
        }
        viewModelScope.launch {
            // A failed load keeps the route's trades and says so once.
            val trades = runCatching { bffApiService.getJobDetails(params.jobId).trades }.getOrNull()
            state.update {
                if (trades != null) it.copy(trades = trades, loading = false)
                else it.copy(loading = false, message = it.message.add(TradesNotRefreshed))
            }
        }
    }

    fun onNavigationConsumed(event: Any) {
        state.update { it.copy(navigation = it.navigation.remove(event)) }
    }

    fun onMessageConsumed(event: Any) {
        state.update { it.copy(message = it.message.remove(event)) }
    }
}
