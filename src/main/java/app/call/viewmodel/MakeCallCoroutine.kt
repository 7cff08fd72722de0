package app.call.viewmodel

import app.call.state.CallEvent
import kotlinx.coroutines.flow.update

/**
 * Does nothing unless the route carried outgoing params; other calls are never dialled from here.
 */
internal suspend fun CallViewModel.makeCall() {
    val callParams = outgoingCallParams
    if (callParams != null) {
        dialling = true
        val result = makeCallUseCase(callParams)
        dialling = false
        // A call that could not be made (token refused, no profile) has ended too: the screen
        // shows the failure before it leaves.
        if (result.isFailure) {
            navigationState.update { it.withEvent(CallEvent.Failed).withEvent(CallEvent.Empty) }
        } else if (endedWhileDialling) {
            navigationState.update { it.withEvent(CallEvent.Empty) }
        }
        endedWhileDialling = false
    }
}
