package callstate

import app.call.state.CallState
import app.call.state.CallUi
import com.ralravan.consumer.core.model.call.AudioDevice
import com.ralravan.consumer.core.model.call.CallDetails
import com.ralravan.consumer.core.model.call.CallParams

/**
 * The call screen's state as the controls read it: the view model's CallUi under the name the
 * controls use, with the call and its audio devices in their shape.
 */
typealias CallUiState = CallUi

/**
 * The audio devices the user can pick and the one in use (null before the router has read them).
 */
data class AudioDevices(
    val available: Set<AudioDevice> = emptySet(),
    val selected: AudioDevice? = null,
)

/** The call in progress, or null when there is none. */
val CallUiState.call: CallDetails?
    get() = callDetails

/** The route's devices: what can be chosen and what is in use. */
val CallUiState.audioDevices: AudioDevices
    get() = AudioDevices(available = audioState.availableDevices, selected = audioState.activeDevice)

/**
 * The call screen's whole state as its dialogs read it (the view model's CallState; the compiled
 * dialog takes that type).
 */
typealias CallScreenState = CallState

/** The controls' part of the screen state. */
val CallScreenState.uiState: CallUiState
    get() = ui

/** The number the trade can be called on outside the app, when the trade gave one. */
val CallParams.Outgoing.phone: String?
    get() = contactNumber
