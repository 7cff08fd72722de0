/*
 * Starts an outgoing voice call. Status becomes Connecting and the audio route is set for
 * communication. The service's call state is seeded with the call params, then the user and access
 * token are fetched to open the connection. Any failure disconnects and is rethrown to the caller.
 */
package app.call

import android.media.AudioManager
import app.logging.CrashReporter
import com.ralravan.consumer.core.model.call.CallDetails
import com.ralravan.consumer.core.model.call.CallParams
import com.ralravan.consumer.core.model.call.CallStatus
import com.twilio.voice.ConnectOptions
import com.twilio.voice.Voice
import com.twilio.voice.VoiceStandIn
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.runBlocking

internal suspend fun CallManager.connectCall(outgoingParams: CallParams.Outgoing) {
    // A second start is ignored while a call object exists, so duplicate taps do not open parallel
    // calls.
    if (activeCall != null) return // note: already have call
    callStatus.update { CallStatus.Connecting }
    callService?.let { service ->
        service.audioDeviceManager.let {
            // Mode is written only when it differs, avoiding a redundant system audio change.
            if (it.audioManager.mode != AudioManager.MODE_IN_COMMUNICATION) {
                it.audioManager.mode = AudioManager.MODE_IN_COMMUNICATION
            }
            it.setAudioDevice(it.routeState.value.device) // re-apply the current route
        }
        // Seeding the state here gives CallListener.onConnected a value to copy with its connect
        // time and call id.
        service.mutableCallState.update {
            CallDetails(params = outgoingParams)
        }
    }
    try {
        val authUser = runBlocking { getAuthUser.invoke().firstOrNull() } ?: throw IllegalStateException("No user not found")
        val twilioResponse = bffApiService.getTwilioToken()
        val connectOptions = ConnectOptions.Builder(twilioResponse.accessToken).params(
            mapOf(
                "ConsumerId" to authUser.consumerId,
                "CompanyId" to outgoingParams.tradeId,
                "ChannelId" to (outgoingParams.channelId ?: "")
            )
        ).build()
        // The returned call is kept in activeCall, which the check at the top relies on to block
        // repeat starts.
        activeCall = VoiceStandIn.connect(context, connectOptions, callTracker)
    } catch (e: Exception) {
        CrashReporter.log("Failed to connect call", e)
        disconnectCall()
        // Rethrowing after cleanup lets startCall see the failure.
        throw e
    }
}
