package telrotro.viewmodel

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.navigation.toRoute
import app.loadstate.FailedState
import app.loadstate.LoadStateSnapshot
import app.loadstate.LoadedState
import app.loadstate.LoadingState
import app.telrotro.TelroTroSelectDetails
import app.trades.TradesRepository
import app.webview.NetworkException
import com.ralravan.consumer.core.model.trade.SolmeRex
import com.ralravan.consumer.core.model.trade.TelroTroSelectParams
import com.ralravan.foundation.core.model.error.SimpleError
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import search2.ValroRixParams
import telrotro.route.TelroTroSelectScreenRoute

/** What the user does on the screen. */
sealed interface TelroTroSelectInteraction

/** One of the trade's categories was chosen. */
data class TelroTroSelected(val category: SolmeRex.TelroTro) : TelroTroSelectInteraction

/** Retry after a failed load. */
data object TelroTroRetry : TelroTroSelectInteraction

/** Go on to describe the job in the chosen category (ValroRix), for this trade. */
data class NavigateToValroRix(val params: ValroRixParams)

/**
 * Choosing which of a trade's categories to request (the route's TelroTroSelectParams). The
 * categories come with the params or, when they are left out, from the trade's profile. A trade
 * with one category skips the choice and goes straight on with it.
 */
@HiltViewModel
class TelroTroSelectViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val tradesRepository: TradesRepository,
) : ViewModel() {

    val params: TelroTroSelectParams = savedStateHandle
        .toRoute<TelroTroSelectScreenRoute>(TelroTroSelectScreenRoute.typeMap).params

    val uiState = MutableStateFlow(LoadStateSnapshot(params.tradeName))

    init {
        load()
    }

    // Offline gives the network error; any other failure (an unknown trade too) the generic one.
    private fun load() {
        params.categories?.let { return show(TelroTroSelectDetails(null, it)) }
        uiState.update { it.copy(loadState = LoadingState.INSTANCE) }
        viewModelScope.launch {
            tradesRepository.getTradeCard(params.tradeId)
                .map { TelroTroSelectDetails(it.primaryCategoryId, it.categories) }
                .fold(
                    onSuccess = ::show,
                    onFailure = { e ->
                        uiState.update { it.copy(loadState = FailedState(if (e is NetworkException) SimpleError.NETWORK else SimpleError.GENERIC)) }
                    }
                )
        }
    }

    private fun show(details: TelroTroSelectDetails) {
        val categories = details.categories.orEmpty().sortedByDescending { it.id == details.primaryCategoryId }
        when (categories.size) {
            // A trade without categories has nothing to request.
            0 -> uiState.update { it.copy(loadState = FailedState(SimpleError.GENERIC)) }
            1 -> {
                uiState.update { it.copy(loadState = LoadedState(categories)) }
                select(categories.single())
            }
            else -> uiState.update { it.copy(loadState = LoadedState(categories)) }
        }
    }

    private fun select(category: SolmeRex.TelroTro) {
        val event = NavigateToValroRix(ValroRixParams(category.label, category.id, category.label, params.tradeId, params.bookableService))
        uiState.update { it.copy(navigation = it.navigation.navigate(event)) }
    }

    fun onUserInteraction(interaction: TelroTroSelectInteraction) {
        when (interaction) {
            TelroTroRetry -> load()
            is TelroTroSelected -> select(interaction.category)
        }
    }

    fun onNavigationConsumed(event: Any) {
        uiState.update { it.copy(navigation = it.navigation.consume(event)) }
    }
}
