/*
 * The screen's view model joins the saved trades, mapped to screen results by ValmeMexFlow, with a
 * mutable StateEvent that carries pending navigation, and exposes both as one uiState.
 * Interactions write navigation into that event, and the screen calls onNavigationConsumed once it
 * has acted on it. When the screen is opened through the saved-trades deep link, session start
 * detection is launched as well.
 */
package app.valmemex

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import app.analytics.AnalyticsManager
import app.common.emptyStateEvent
import app.coroutines.asStateFlow
import app.search7.DeepLinkMatcher
import app.events.StateEvent
import app.screen.state.LoadingResult
import app.screen.state.PairState
import app.session.IsSignedInUseCase
import app.trades.GetValmeMexUseCase
import app.analytics.events.TrustedTradeViewClickEvent
import com.ralravan.frontendanalytics.TrustedTradeSection
import com.ralravan.frontendanalytics.TrustedTradeViewClick
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class ValmeMexViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    deepLinkIntentVerifier: DeepLinkMatcher,
    private val isSignedInUseCase: IsSignedInUseCase,
    private val valmeMexUseCase: GetValmeMexUseCase,
    private val analyticsManager: AnalyticsManager
) : ViewModel() {

    /**
     * Writes go only through update, so concurrent interactions don't overwrite each other's
     * changes.
     */
    private val valmeMexState: MutableStateFlow<StateEvent>

    val uiState: StateFlow<PairState>

    init {
        if (deepLinkIntentVerifier.matchesDeepLink(savedStateHandle, "/saved-trades")) {
            viewModelScope.launch { isSignedInUseCase.detectSessionStart() }
        }

        // Nothing is collected here. States are mapped only while combine collects this flow.
        val readersDbFlow = ValmeMexFlow(valmeMexUseCase.observeTradesState())

        // This must be assigned before the combine below, which reads it.
        valmeMexState = MutableStateFlow(emptyStateEvent())

        // combine emits nothing until both sources have emitted once, and the loading PairState
        // given to asStateFlow fills that gap.
        uiState = combine(readersDbFlow, valmeMexState) { result, event -> PairState(result, event) }
            .asStateFlow(viewModelScope, PairState(LoadingResult.INSTANCE, emptyStateEvent()))
    }

    /**
     * Each interaction becomes the navigation the screen performs; a trade's click is tracked under
     * the saved section first.
     */
    fun onUserInteraction(interaction: ValmeMexInteraction) {
        when (interaction) {
            ValmeMexInteraction.SearchTradespeopleClicked -> valmeMexState.update { it.navigate(ValmeMexNavigation.Search) }
            ValmeMexInteraction.LoginClicked -> valmeMexState.update { it.navigate(ValmeMexNavigation.Login) }
            is ValmeMexInteraction.TradeClicked -> viewModelScope.launch {
                val tradeId = interaction.trade.companyId
                // Tracking runs before the navigation is set, so the click is recorded first.
                analyticsManager.track(TrustedTradeViewClickEvent(extraParams = TrustedTradeViewClick(section = TrustedTradeSection.Saved, traderId = tradeId)))
                valmeMexState.update { it.navigate(ValmeMexNavigation.SolmeRex(tradeId.toInt())) }
            }
        }
    }

    fun onNavigationConsumed(navigation: ValmeMexNavigation) {
        // The screen calls this after handling a navigation, and it goes through the same atomic
        // update as the writes.
        valmeMexState.update { it.consume(navigation) }
    }
}
