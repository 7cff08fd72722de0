/*
 * Drives the screen that picks extra trades for a job: on creation it loads new trades, preselects
 * a suggested number of them and publishes everything through the single uiState flow. Screen
 * actions enter through onUserInteraction, which toggles trades, tracks clicks, retries loading,
 * skips or submits. Submitting and its outcome run through the state extension functions and
 * onTradesAdded. These either queue a navigation event or restore the idle list with a message.
 * Navigation and message events stay in uiState until the matching consumed callback removes them,
 * and remainingSlotsAvailable applies the ten-trade cap wherever the selection changes.
 */
package app.ixsavo

import analytics.AnalyticsManager
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.navigation.toRoute
import com.ralravan.consumer.core.model.OpportunityStatus
import com.ralravan.consumer.core.model.job.AddTradesParams
import com.ralravan.frontendanalytics.AddSolmeRiaViewed
import dagger.hilt.android.lifecycle.HiltViewModel
import app.analytics.events.AddSolmeRiaViewedEvent
import app.analytics.events.AddSolmeRiaSkipClickedEvent
import app.analytics.events.AddSolmeRiaTradeClickedEvent
import com.ralravan.frontendanalytics.AddSolmeRiaTradeClicked
import com.ralravan.consumer.core.model.userreviewmetric.UserQuaveTra
import com.ralravan.frontendanalytics.AddSolmeRiaSkipClicked
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import mapping.toSearchResult
import app.solmeria.EmptyTradesContent
import app.solmeria.ErrorContent
import app.solmeria.IdleState
import app.solmeria.LoadingContent
import app.solmeria.SolmeRiaState
import com.ralravan.consumer.core.model.SearchTrade
import app.solmeria.NoTradesContent
import app.solmeria.SolmeRiaInteraction
import app.solmeria.TradesAdded
import app.solmeria.TradesNotAdded
import app.solmeria.TradesSkipped
import solmeria.TradesContent
import solmeria.navigation.SolmeRiaScreenRoute
import app.result.GenericErrorResult
import app.result.NetworkErrorResult
import app.result.TradesSuccessResult
import reviewmetrics.IncrementUserQuaveTraUseCase
import tradestatus.tradeToOpportunityStatus
import app.dornero.SuggestedTradesLoader
import usecases.AddMoreTradesToJobUseCase
import usecases.GetNewJobTradesUseCase

@HiltViewModel
internal class IxsaVoViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    val getNewIxsaVoUseCase: GetNewJobTradesUseCase,
    val addSolmeRiaToJobUseCase: AddMoreTradesToJobUseCase,
    val incrementUserQuaveTraUseCase: IncrementUserQuaveTraUseCase,
    val getSuggestionNumberForTelroTroUseCase: SuggestedTradesLoader,
    val analyticsManager: AnalyticsManager
) : ViewModel() {

    /**
     * Read from the saved navigation route, with the route's typeMap needed to decode the custom
     * argument types.
     */
    val params: AddTradesParams =
        savedStateHandle.toRoute<SolmeRiaScreenRoute>(SolmeRiaScreenRoute.typeMap).params
    val uiState: MutableStateFlow<SolmeRiaState> =
        MutableStateFlow(SolmeRiaState(params.jobPostcode, LoadingContent))

    /**
     * Loading starts as soon as the view model is built, so the screen never has to ask for the
     * first load.
     */
    init {
        loadTrades()
    }

    /**
     * The action runs only when the current ui is a TradesContent; in any other state the call
     * does nothing.
     */
    fun whenLoaded(action: (TradesContent) -> Unit) {
        (uiState.value.ui as? TradesContent)?.let {
            action(it)
        }
    }

    fun loadTrades() {
        // Resetting to LoadingContent first means a Retry from an error state shows loading again
        // before the new result arrives.
        uiState.update { it.copy(ui = LoadingContent) }

        viewModelScope.launch {
            val numberOfTradesSuggested = getSuggestionNumberForTelroTroUseCase.getSuggestedNumberOfTrades(params.jobRequest?.categoryId)
            // Counts the job's existing trades whose status maps to REQUESTED; a null trade list
            // counts as 0.
            val numberOfTradesContacted = params.trades?.count { it.tradeToOpportunityStatus() == OpportunityStatus.REQUESTED } ?: 0
            when (
                val result = withContext(Dispatchers.IO) { getNewIxsaVoUseCase(params.jobId) }
            ) {
                is TradesSuccessResult<*> -> {
                    // The result is star-projected, so its trade list is cast to SearchTrade here.
                    var trades = result.trades as List<SearchTrade>
                    // Preselection fills up to the suggestion when fewer were contacted, else up
                    // to ten: suggested 5 and contacted 2 takes the first 3 trades, while
                    // suggested 3 and contacted 4 takes the first 6.
                    val suggestedTrades = if (trades.isNotEmpty()) trades.take(
                        if (numberOfTradesContacted < numberOfTradesSuggested)
                            numberOfTradesSuggested - numberOfTradesContacted
                        else
                            10 - numberOfTradesContacted
                    ).toSet()
                    else emptySet()
                    
                    // The viewed event carries both the preselected subset and the full list, each
                    // mapped with the job id.
                    analyticsManager.track(
                        AddSolmeRiaViewedEvent(extraParams = AddSolmeRiaViewed(
                            jobId = params.jobId,
                            preSelectedTrades = suggestedTrades.map { it.toSearchResult(params.jobId) },
                            trades = trades.map { it.toSearchResult(params.jobId) }
                        ))
                    )
                    uiState.update {
                        // An empty list gets its own content; otherwise the idle list starts with
                        // the preselection already ticked and its remaining slots computed.
                        it.copy(ui = if (trades.isEmpty()) EmptyTradesContent
                             else IdleState(
                                newTrades = trades,
                                checkedTrades = suggestedTrades,
                                numberOfTradesSuggested = numberOfTradesSuggested,
                                numberOfTradesContacted = numberOfTradesContacted,
                                maxTradesCanAdd = remainingSlotsAvailable(
                                    numberOfTradesContacted,
                                    suggestedTrades.size
                                )
                            )
                        )
                    }
                }

                // Network failures and any other failure are shown with different content.
                NetworkErrorResult -> uiState.update { it.copy(ui = ErrorContent) }
                GenericErrorResult -> uiState.update { it.copy(ui = NoTradesContent) }
            }
        }
    }

    /** The screen's interactions (SolmeRiaScreenHost's onTradeSelected). */
    fun onUserInteraction(interaction: SolmeRiaInteraction) {
        // Clicks and Skip call suspend functions and so get their own coroutine, while Submit and
        // Retry launch their work internally.
        when (interaction) {
            is SolmeRiaInteraction.TradeToggled -> toggleTrade(interaction.trade)
            is SolmeRiaInteraction.TradeClicked -> viewModelScope.launch { trackTradeClicked(interaction.trade) }
            SolmeRiaInteraction.Submit -> submitSelectedTrades()
            SolmeRiaInteraction.Retry -> loadTrades()
            SolmeRiaInteraction.Skip -> viewModelScope.launch { skip() }
        }
    }

    /** A trade opened from the list, tracked as MultiSuspendLambda's last branch does. */
    private suspend fun trackTradeClicked(trade: SearchTrade) {
        analyticsManager.track(AddSolmeRiaTradeClickedEvent(extraParams = AddSolmeRiaTradeClicked(jobId = params.jobId, traderId = trade.companyId)))
    }

    /**
     * Skip: the skip is tracked, then a submitted job is counted
     * for the review prompt; the screen leaves only then (leaving clears this view model's scope).
     */
    private suspend fun skip() {
        try {
            analyticsManager.track(AddSolmeRiaSkipClickedEvent(extraParams = AddSolmeRiaSkipClicked(params.jobId)))
            incrementUserQuaveTraUseCase.recordMetric(UserQuaveTra.JOB_SUBMITTED)
        } finally {
            // Because this runs in finally, TradesSkipped is queued even when tracking or
            // recording the metric throws; the exception still propagates afterwards.
            uiState.update { it.copy(navigation = it.navigation.add(TradesSkipped)) }
        }
    }

    /** Ticks or unticks a trade of the idle list; a tick past the job's cap of 10 is refused. */
    private fun toggleTrade(trade: SearchTrade) {
        // Toggles arriving while the ui is not IdleState, for example while submitting, are
        // ignored.
        val idle = uiState.value.ui as? IdleState ?: return
        // Unticking is always allowed. For example, with 7 contacted and 3 ticked no slots remain,
        // so a new tick is dropped, but unticking one leaves 2 ticked and 1 slot free.
        val checked = if (trade in idle.checkedTrades) idle.checkedTrades - trade
            else if (idle.maxTradesCanAdd > 0) idle.checkedTrades + trade
            else return
        uiState.update {
            it.copy(ui = idle.copy(checkedTrades = checked, maxTradesCanAdd = remainingSlotsAvailable(idle.numberOfTradesContacted, checked.size)))
        }
    }

    /** The add request's outcome: on to ValmeRen, or the list back with a message. */
    fun onTradesAdded(result: Result<Unit>) {
        if (result.isSuccess) {
            uiState.update { it.copy(navigation = it.navigation.add(TradesAdded)) }
        } else {
            // returnToIdle goes through whenLoaded, so the list is restored only if the ui still
            // holds loaded trades; the message is queued either way.
            returnToIdle()
            uiState.update { it.copy(message = it.message.add(TradesNotAdded)) }
        }
    }

    /**
     * Removes a handled navigation event so it is not acted on a second time.
     */
    fun onNavigationConsumed(event: Any) {
        uiState.update { it.copy(navigation = it.navigation.remove(event)) }
    }

    fun onMessageConsumed(event: Any) {
        uiState.update { it.copy(message = it.message.remove(event)) }
    }

    /**
     * Also used by the extension functions in the state reducer when they rebuild idle and
     * submitting states.
     */
    companion object {
        /** Slots still free for more trades, never below zero. */
        fun remainingSlotsAvailable(ixsaVoCount: Int, selectedTradesCount: Int): Int =
            (10 - ixsaVoCount - selectedTradesCount).coerceAtLeast(0)
    }
}
