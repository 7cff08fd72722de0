/*
 * Loads the trades a posted job can still take, lets the user tick some, and adds the ticked ones
 * to the job, publishing every step as one AddTradesState through a StateFlow. Construction reads
 * the route params and init starts the load, so ui goes from Loading to Idle, Empty or
 * LoadingError. Screen input arrives through onUserInteraction; ticks and submission act only
 * while ui is Idle, and submission passes through Submitting to Idle with a message and an exit,
 * or to SubmittingError. Navigation events and messages queue on the state, and the screen hands
 * each one back to onNavigationConsumed or onMessageConsumed once it has acted on it.
 */
package app.addtrades.viewmodel

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.navigation.toRoute
import app.addtrades.AddTradesState
import app.addtrades.AddTradesUserInteraction
import app.addtrades.AddedTradesConfirmed
import app.addtrades.AnalyticsContext
import app.addtrades.Empty
import app.addtrades.Idle
import app.addtrades.Loading
import app.addtrades.LoadingError
import app.addtrades.NavigateToSolmeRex
import app.addtrades.NavigateUp
import app.addtrades.Submitting
import app.addtrades.SubmittingError
import app.addtrades.view.AddTradesScreenRoute
import app.dornero.SuggestedTradesLoader
import app.ixsavo.IxsaVoViewModel
import app.result.GenericErrorResult
import app.result.NetworkErrorResult
import app.result.TradesSuccessResult
import com.ralravan.consumer.core.model.OpportunityStatus
import com.ralravan.consumer.core.model.SearchTrade
import com.ralravan.consumer.core.model.job.AddTradesParams
import com.ralravan.foundation.core.model.error.SimpleError
import dagger.hilt.android.lifecycle.HiltViewModel
import java.io.IOException
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import tradestatus.tradeToOpportunityStatus
import usecases.AddMoreTradesToJobUseCase
import usecases.GetNewJobTradesUseCase

/**
 * Adding trades to a job already posted (AddTradesScreenRoute's params): the trades the job may
 * still get, none ticked at first; a job holds at most ten requested trades, so a tick past that is
 * refused, and adding nothing is refused. The ticked trades are added on the same use cases as
 * IxsaVoViewModel; once added, the count goes to the message and the screen leaves with success.
 */
@HiltViewModel
class AddTradesViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val getNewJobTradesUseCase: GetNewJobTradesUseCase,
    private val addMoreTradesToJobUseCase: AddMoreTradesToJobUseCase,
    private val suggestedTradesLoader: SuggestedTradesLoader,
) : ViewModel() {

    /**
     * Decoded once from the navigation route, with AddTradesScreenRoute.typeMap for the params
     * type; jobId, jobPostcode, jobRequest and trades are all read from here.
     */
    val params: AddTradesParams =
        savedStateHandle.toRoute<AddTradesScreenRoute>(AddTradesScreenRoute.typeMap).params

    /**
     * The postcode is in the state from the start, before any trades arrive.
     */
    private val mutableState = MutableStateFlow(AddTradesState(params.jobPostcode, Loading.INSTANCE))
    val state: StateFlow<AddTradesState> = mutableState.asStateFlow()

    // Trades on the job whose request is still open count towards the ten.
    private val numberOfTradesContacted =
        params.trades?.count { it.tradeToOpportunityStatus() == OpportunityStatus.REQUESTED } ?: 0

    /**
     * Must stay below params, mutableState and numberOfTradesContacted: initialisers run in
     * declaration order, and loadTrades reads mutableState straight away.
     */
    init {
        loadTrades()
    }

    fun onUserInteraction(interaction: AddTradesUserInteraction) {
        when (interaction) {
            is AddTradesUserInteraction.TradeChecked -> checkTrade(interaction.trade, interaction.checked)
            // A trade's row opens its profile with the job's questions (NavigateToSolmeRex).
            is AddTradesUserInteraction.TradeClicked -> navigate(NavigateToSolmeRex(interaction.trade.companyId, interaction.trade.name, params.jobRequest))
            AddTradesUserInteraction.SubmitClicked -> submit()
            AddTradesUserInteraction.RetryClicked -> retry()
            AddTradesUserInteraction.BackClicked -> navigate(NavigateUp(false))
        }
    }

    /**
     * The event is passed to consume so the same navigation is not acted on twice.
     */
    fun onNavigationConsumed(event: AnalyticsContext) {
        mutableState.update { it.copy(navigation = it.navigation.consume(event)) }
    }

    fun onMessageConsumed(message: AddedTradesConfirmed) {
        mutableState.update { it.copy(message = it.message.consume(message)) }
    }

    /**
     * Setting Loading first also matters when retrying from LoadingError, so the error view gives
     * way to progress again. The suggested count is fetched on the scope's own dispatcher, and the
     * trades on IO.
     */
    private fun loadTrades() {
        mutableState.update { it.copy(ui = Loading.INSTANCE) }
        viewModelScope.launch {
            // Passes null when the job has no request.
            val suggested = suggestedTradesLoader.getSuggestedNumberOfTrades(params.jobRequest?.categoryId)
            val ui = when (val result = withContext(Dispatchers.IO) { getNewJobTradesUseCase(params.jobId) }) {
                is TradesSuccessResult<*> -> {
                    // The cast is unchecked because of erasure, so it cannot fail here; list
                    // elements that are not SearchTrade would only fail later, where they are
                    // used.
                    @Suppress("UNCHECKED_CAST")
                    val trades = result.trades as List<SearchTrade>
                    // A non-empty list starts with nothing ticked, and its slot limit is worked
                    // out for zero ticks.
                    if (trades.isEmpty()) Empty.INSTANCE
                    else Idle(trades, emptySet(), suggested, numberOfTradesContacted, IxsaVoViewModel.remainingSlotsAvailable(numberOfTradesContacted, 0))
                }
                // Only NetworkErrorResult maps to NETWORK; every other non-success result shows
                // the generic error.
                NetworkErrorResult -> LoadingError(SimpleError.NETWORK)
                GenericErrorResult -> LoadingError(SimpleError.GENERIC)
                else -> LoadingError(SimpleError.GENERIC)
            }
            // Only ui is replaced; queued navigation and messages survive the copy.
            mutableState.update { it.copy(ui = ui) }
        }
    }

    // Only while the list is idle; ticking past the job's limit is refused.
    private fun checkTrade(trade: SearchTrade, checked: Boolean) {
        // Ticks that arrive while loading, submitting or showing an error are dropped.
        val idle = mutableState.value.ui as? Idle ?: return
        // Only ticking is blocked at zero slots; unticking is always allowed, and it frees a slot.
        if (checked && idle.maxTradesCanAdd <= 0) return
        val checkedTrades = if (checked) idle.checkedTrades + trade else idle.checkedTrades - trade
        // The slot limit is recomputed from the new tick count on every change.
        mutableState.update {
            it.copy(ui = idle.copy(checkedTrades = checkedTrades, maxTradesCanAdd = IxsaVoViewModel.remainingSlotsAvailable(numberOfTradesContacted, checkedTrades.size)))
        }
    }

    // Nothing ticked adds nothing.
    private fun submit() {
        val idle = mutableState.value.ui as? Idle ?: return
        if (idle.checkedTrades.isEmpty()) return
        // Submitting carries every Idle field, so the list stays drawn and can be rebuilt after a
        // failure.
        mutableState.update { it.copy(ui = Submitting(idle.newTrades, idle.checkedTrades, idle.numberOfTradesSuggested, idle.numberOfTradesContacted, idle.maxTradesCanAdd)) }
        viewModelScope.launch {
            // The use case answers with a Result, which is read through onSuccess and onFailure.
            val result = withContext(Dispatchers.IO) { addMoreTradesToJobUseCase(params.jobId, idle.checkedTrades) }
            result.onSuccess {
                mutableState.update {
                    // For example, three ticked trades queue AddedTradesConfirmed(3) and
                    // NavigateUp(true), and ui goes back to the idle snapshot taken before
                    // submitting.
                    it.copy(ui = idle, message = it.message.add(AddedTradesConfirmed(idle.checkedTrades.size)), navigation = it.navigation.add(NavigateUp(true)))
                }
            }.onFailure { error ->
                val simpleError = if (error is IOException) SimpleError.NETWORK else SimpleError.GENERIC
                // An IOException shows the network error and anything else the generic one; the
                // ticks are kept for retry.
                mutableState.update {
                    it.copy(ui = SubmittingError(simpleError, idle.newTrades, idle.checkedTrades, idle.numberOfTradesSuggested, idle.numberOfTradesContacted, idle.maxTradesCanAdd))
                }
            }
        }
    }

    // A failed load reads the trades again; a failed submission goes back to the ticked list.
    private fun retry() {
        // In any other ui state a retry does nothing.
        when (val ui = mutableState.value.ui) {
            is LoadingError -> loadTrades()
            is SubmittingError -> mutableState.update {
                it.copy(ui = Idle(ui.newTrades, ui.checkedTrades, ui.numberOfTradesSuggested, ui.numberOfTradesContacted, ui.maxTradesCanAdd))
            }
        }
    }

    /**
     * Events are appended to the queue, not sent directly; the screen reads them from state.
     */
    private fun navigate(event: AnalyticsContext) {
        mutableState.update { it.copy(navigation = it.navigation.add(event)) }
    }
}
