/*
 * Flips the mute state of the ongoing call in three places: the voice SDK call, the call service's
 * state, and an analytics event.
 */
package app.call

import app.analytics.events.CallMuteToggledEvent
import com.ralravan.frontendanalytics.CallMuteToggled
import kotlinx.coroutines.flow.update

class MuteToggleAction(
    private val callManager: CallManager,
) {
    suspend fun toggleMute() {
        // With no active call the state counts as unmuted, so the first toggle mutes.
        val currentState = callManager.activeCallFlow.value?.isMuted ?: false
        val newState = !currentState

        callManager.activeCall?.mute(newState)

        // A null call state stays null, because copy runs only on an existing state.
        callManager.callService?.mutableCallState?.update {
            it?.copy(
                isMuted = newState,
            )
        }

        // Sends the analytics event only when there is an active call, because the event needs its
        // call and channel IDs.
        callManager.activeCallFlow.value?.let { call ->
            callManager.analyticsManager.track(
                event =
                CallMuteToggledEvent(
                    extraParams =
                    CallMuteToggled(
                        callId = call.callId,
                        channelId = call.params.channelId,
                        isEnabled = newState,
                    ),
                ),
            )
        }
    }
}
