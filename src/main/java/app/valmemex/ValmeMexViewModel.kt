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
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch

@HiltViewModel
class ValmeMexViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    deepLinkIntentVerifier: DeepLinkMatcher,
    private val isSignedInUseCase: IsSignedInUseCase,
    private val valmeMexUseCase: GetValmeMexUseCase,
    private val analyticsManager: AnalyticsManager
) : ViewModel() {

    private val valmeMexState: MutableStateFlow<StateEvent>

    val uiState: StateFlow<PairState>

    init {
        // A session start is detected only when the screen was opened through the "/saved-trades"
        // deep link; the launch is tied to viewModelScope and ends with it.
        if (deepLinkIntentVerifier.matchesDeepLink(savedStateHandle, "/saved-trades")) {
            viewModelScope.launch { isSignedInUseCase.detectSessionStart() }
        }

        val readersDbFlow = ValmeMexFlow(valmeMexUseCase.observeTradesState())

        // Must be assigned before uiState is built from it below.
        valmeMexState = MutableStateFlow(emptyStateEvent())

        // combine emits only once both sources have a value, and this state flow always has one,
        // so the trades flow alone decides when the first pair arrives. Until then the screen
        // shows loading with an empty event.
        uiState = combine(readersDbFlow, valmeMexState) { result, event -> PairState(result, event) }
            .asStateFlow(viewModelScope, PairState(LoadingResult.INSTANCE, emptyStateEvent()))
    }
}
