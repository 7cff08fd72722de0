/*
 * Turns each call-screen action into one step of the call's view model, each started in its own
 * coroutine, and drops navigation events once the screen has handled them.
 */
package app.call.viewmodel

import androidx.lifecycle.viewModelScope
import app.call.action.CallAction
import app.call.action.CallPressed
import app.call.action.DialpadOpenedEvent
import app.call.action.FallbackCallClickedEvent
import app.call.action.FallbackCancelledEvent
import app.call.action.HangUpEvent
import app.call.action.InputDigit
import app.call.action.SelectAudioDevice
import app.call.action.ToggleMuteEvent
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * The call screen's interactions, each run in viewModelScope.
 */
fun CallViewModel.onUserInteraction(action: CallAction) {
    // A new coroutine per action lets suspending steps such as makeCall run without blocking the
    // caller; it is cancelled when viewModelScope is.
    viewModelScope.launch {
        when (action) {
            CallPressed.INSTANCE -> makeCall()
            HangUpEvent.INSTANCE -> disconnectCallAction()
            ToggleMuteEvent.INSTANCE -> toggleMuteAction()
            is InputDigit -> selectDigitUseCase(action.digit)
            is SelectAudioDevice -> selectAudioDeviceUseCase(action.device)
            // The dialpad and fallback actions only send analytics here.
            DialpadOpenedEvent.INSTANCE -> sendCallLogAnalytics()
            FallbackCallClickedEvent.INSTANCE -> sendCallStartAnalytics()
            FallbackCancelledEvent.INSTANCE -> sendCallEndAnalytics()
        }
    }
}

/**
 * The screen has acted on a navigation event (the call has ended): it is dropped.
 */
fun CallViewModel.onEventConsumed(event: Any) {
    // update reapplies consume to the current value if it changed meanwhile, so no concurrent
    // change is lost.
    navigationState.update { it.consume(event) }
}
