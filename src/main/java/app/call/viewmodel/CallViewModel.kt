package app.call.viewmodel

import analytics.AnalyticsManager
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.navigation.toRoute
import app.call.state.CallState
import app.call.state.CallUi
import app.call2.CallScreenRoute
import com.ralravan.consumer.core.model.call.CallDetails
import com.ralravan.consumer.core.model.call.CallParams
import com.ralravan.consumer.core.model.call.CallStatus
import dagger.hilt.android.lifecycle.HiltViewModel
import flows.startWithDefaultTimeout
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import app.ui.compose.Navigation
import usecase.AudioDeviceRepository
import usecase.DisconnectCallUseCase
import usecase.MakeCallUseCase
import usecase.ObserveAudioStateUseCase
import usecase.ObserveCallDetailsUseCase
import usecase.ObserveCallStatusUseCase
import usecase.ResetCallStateUseCase
import usecase.SelectDigitUseCase
import usecase.ToggleMuteUseCase
import app.navigation.initialNavigation

/**
 * View model for the call screen.
 */
@HiltViewModel
public class CallViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    observeCallDetailsUseCase: ObserveCallDetailsUseCase,
    observeCallStatusUseCase: ObserveCallStatusUseCase,
    observeAudioStateUseCase: ObserveAudioStateUseCase,
    internal val resetCallStateUseCase: ResetCallStateUseCase,
    internal val makeCallUseCase: MakeCallUseCase,
    internal val disconnectCallUseCase: DisconnectCallUseCase,
    internal val toggleMuteUseCase: ToggleMuteUseCase,
    internal val selectDigitUseCase: SelectDigitUseCase,
    internal val selectAudioDeviceUseCase: AudioDeviceRepository,
    internal val analyticsManager: AnalyticsManager,
) : ViewModel() {

    /**
     * Must stay above init, because initializers run in source order and initialState() reads this
     * from there. It is null for any route params that are not outgoing.
     */
    internal val outgoingCallParams: CallParams.Outgoing? =
        savedStateHandle.toRoute<CallScreenRoute>(CallScreenRoute.argumentTypes).params as? CallParams.Outgoing
    internal val navigationState: MutableStateFlow<Navigation>
    val uiState: StateFlow<CallState>

    init {
        // A call that ended while no call screen was open (the trade hung up) left its status
        // Disconnected: a new outgoing call starts from idle, so that end does not close this screen.
        if (outgoingCallParams != null && observeCallStatusUseCase().value == CallStatus.Disconnected) resetCallStateUseCase()
        // deviceState is never updated after this, so every combine gets the same initial CallUi.
        val deviceState = MutableStateFlow(initialState())
        navigationState = MutableStateFlow(initialNavigation())
        // An emission from any of the five sources recomputes the state, and nothing comes out
        // until each source has emitted once.
        uiState = combine(
            deviceState,
            navigationState,
            observeCallDetailsUseCase(),
            observeCallStatusUseCase(),
            observeAudioStateUseCase(),
        ) { viewState, navigation, callInfo, callStatus, audioState ->
            viewState.combineCallState(navigation, callInfo, callStatus, audioState, viewModel = this@CallViewModel)
        }
            .startWithDefaultTimeout(viewModelScope, CallState(initialState()))
    }

    /**
     * Putting the outgoing params into callDetails gives the screen a channel id before the
     * observed details arrive.
     */
    private fun initialState(): CallUi {
        val callParams = outgoingCallParams
        if (callParams != null) {
            return CallUi(callDetails = CallDetails(params = callParams))
        }
        return CallUi()
    }

    /**
     * Set while makeCall waits for the call to be placed: an end seen meanwhile is held (in
     * endedWhileDialling) until the result says whether the call failed, so that the screen does
     * not leave before it can show the failure.
     */
    @Volatile
    internal var dialling: Boolean = false

    @Volatile
    internal var endedWhileDialling: Boolean = false
}
