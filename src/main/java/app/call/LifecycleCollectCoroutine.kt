/*
 * Mirrors the bound service's call state into callStatus for as long as the collecting coroutine
 * runs. Incoming calls map to Ringing, outgoing to Connecting and a null state to Disconnected.
 */
package app.call

import com.ralravan.consumer.core.model.call.CallParams
import com.ralravan.consumer.core.model.call.CallStatus
import com.ralravan.consumer.repository.call.platform.CallService
import kotlinx.coroutines.flow.update

internal suspend fun CallManager.collectCallState(serviceBinder: CallService.CallBinder) {
    // collect suspends until the flow ends or the caller's coroutine is cancelled.
    serviceBinder.callService.callState.collect { call ->
        when (call?.params) {
            is CallParams.Incoming -> {
                callStatus.update { CallStatus.Ringing }
            }
            is CallParams.Outgoing -> {
                callStatus.update { CallStatus.Connecting }
            }
            null -> callStatus.update { CallStatus.Disconnected }
        }
    }
}
