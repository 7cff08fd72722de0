/*
 * Call screen display data; by default no call details, a default AudioRouteState and Idle status.
 */
package app.call.state

import audio.AudioRouteState
import com.ralravan.consumer.core.model.call.CallDetails
import com.ralravan.consumer.core.model.call.CallStatus

data class CallUi(
    val callDetails: CallDetails? = null,
    val audioState: AudioRouteState = AudioRouteState(),
    val callStatus: CallStatus = CallStatus.Idle
)
