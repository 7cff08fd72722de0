package app.call.content

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.withFrameNanos
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import app.call.action.CallAction
import app.call.action.CallPressed
import app.call.action.DialpadOpenedEvent
import app.call.action.FallbackCallClickedEvent
import app.call.action.FallbackCancelledEvent
import app.call.action.HangUpEvent
import app.call.action.InputDigit
import app.call.action.SelectAudioDevice
import app.call.action.ToggleMuteEvent
import app.call.permissions.HeroSectionState
import app.call.permissions.rememberHeroSectionState
import app.call.state.CallEvent
import app.call.state.CallState
import app.call.ui3.CallErrorDialog
import app.call.ui3.PermissionsRationale
import callstate.CallUserInteraction
import com.ralravan.consumer.core.model.call.AudioDevice
import com.ralravan.consumer.core.model.call.CallStatus
import app.call.ui3.CallContent as CallScreenContent

/**
 * The call screen on the view model's state: dials once the microphone may be used, leaves when
 * the call has ended (after the call-inactive dialog when it could not be made), and hands the controls' interactions on as the view model's actions.
 * heroState is the permission state; null takes the screen's own.
 */
@Composable
fun CallContent(
    uiState: CallState,
    handleAction: () -> Unit,
    showMainSnackbar: (message: String) -> Unit,
    onUserInteraction: (CallAction) -> Unit,
    onEventConsumed: (Any) -> Unit,
    heroState: HeroSectionState?,
) {
    val permissions = heroState ?: rememberHeroSectionState()
    val granted = permissions.isGranted()
    // Granted while no call is up dials; not granted asks, whatever the call status.
    LaunchedEffect(granted) {
        if (uiState.ui.callStatus == CallStatus.Idle && granted) {
            onUserInteraction(CallPressed.INSTANCE)
        } else if (!granted) {
            permissions.request()
        }
    }
    // Once only: an end the view model reports again after the screen left must not pop another.
    var left by remember { mutableStateOf(false) }
    val leave = {
        if (!left) {
            left = true
            onEventConsumed(CallEvent.Failed)
            onEventConsumed(CallEvent.Empty)
            handleAction()
        }
    }
    // The call has ended (hung up or from the far end): the screen goes back. A call that could
    // not be made stays for its error dialog, which leaves when the user has answered it.
    val failed = CallEvent.Failed in uiState.event.events
    LaunchedEffect(uiState.event) {
        if (CallEvent.Empty in uiState.event.events && !failed) leave()
    }
    // The dialog's answer leaves a frame later: its OK sets the phone dialog's flag after
    // onDismiss, and the dialog stays composed until that flag has been read.
    var answered by remember { mutableStateOf(false) }
    LaunchedEffect(answered) {
        if (answered) {
            withFrameNanos { }
            leave()
        }
    }
    Box(modifier = Modifier.fillMaxSize().testTag("CallScreen")) {
        if (!granted) {
            PermissionsRationale(permissions)
        } else {
            CallScreenContent(uiState) { interaction ->
                onUserInteraction(interaction.toCallAction(uiState))
            }
        }
        if (failed) {
            CallErrorDialog(uiState, { interaction -> onUserInteraction(interaction.toCallAction(uiState)) }) { answered = true }
        }
    }
}

/**
 * The view model's action for a control: speaker and Bluetooth switch to that device, or back to
 * the earpiece when it is the one in use.
 */
private fun CallUserInteraction.toCallAction(state: CallState): CallAction = when (this) {
    CallUserInteraction.ToggleMute -> ToggleMuteEvent.INSTANCE
    CallUserInteraction.ToggleDialpad -> DialpadOpenedEvent.INSTANCE
    is CallUserInteraction.DialpadKey -> InputDigit(key.toString())
    CallUserInteraction.ToggleSpeaker -> SelectAudioDevice(state.ui.audioState.activeDevice.toggle(AudioDevice.Speaker))
    CallUserInteraction.ToggleBluetooth -> SelectAudioDevice(state.ui.audioState.activeDevice.toggle(AudioDevice.Bluetooth))
    CallUserInteraction.Hangup -> HangUpEvent.INSTANCE
    CallUserInteraction.Confirm -> FallbackCallClickedEvent.INSTANCE
    CallUserInteraction.Dismiss -> FallbackCancelledEvent.INSTANCE
}

private fun AudioDevice.toggle(device: AudioDevice): AudioDevice = if (this == device) AudioDevice.Earpiece else device
