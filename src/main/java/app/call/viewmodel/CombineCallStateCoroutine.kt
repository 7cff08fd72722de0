/*
 * Turns each combined emission of view, navigation, call and audio state into a CallState. A
 * Disconnected status also resets the call state, then either closes the screen with an Empty
 * event or, while makeCall is dialling, leaves that step to makeCall.
 */
package app.call.viewmodel

import app.call.state.CallEvent
import app.call.state.CallState
import app.call.state.CallUi
import audio.AudioRouteState
import com.ralravan.consumer.core.model.call.CallDetails
import com.ralravan.consumer.core.model.call.CallStatus
import kotlinx.coroutines.flow.update
import app.ui.compose.Navigation

internal suspend fun CallUi.combineCallState(
    navigationStateEvent: Navigation,
    callInfo: CallDetails?,
    callStatus: CallStatus,
    audioState: AudioRouteState,
    viewModel: CallViewModel,
): CallState {
    // Runs on every emission that carries Disconnected, not only on the first one.
    if (callStatus == CallStatus.Disconnected) {
        // reset state to start
        viewModel.resetCallStateUseCase()
        if (viewModel.dialling) viewModel.endedWhileDialling = true
        else viewModel.navigationState.update { event -> event.withEvent(CallEvent.Empty) }
    }
    // A null callInfo keeps the details already held, such as those built from the outgoing
    // params.
    val callDetails = callInfo ?: this.callDetails
    return CallState(
        ui = copy(
            callDetails = callDetails,
            audioState = audioState,
            callStatus = callStatus
        ),
        event = navigationStateEvent
    )
}
