/*
 * Turns voice SDK call callbacks into CallManager status changes and service side effects. Each
 * callback updates callStatus. On connect, the service's call state gets the connect time and call
 * id, and started analytics run on a background coroutine. Disconnects and connect failures end in
 * disconnectCall, and disconnects also launch cleanup.
 */
package app.call

import android.os.SystemClock
import app.logging.CrashReporter
import com.ralravan.consumer.core.model.call.CallStatus
import com.twilio.voice.Call
import com.twilio.voice.CallException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class CallListener(
    private val viewModel: CallManager
) : Call.Listener {

    override fun onRinging(call: Call) {
        viewModel.callStatus.update { CallStatus.Ringing }
        viewModel.callService?.showOngoingCallNotification()
    }

    override fun onConnected(call: Call) {
        viewModel.callStatus.update { CallStatus.Connected }
        viewModel.callService?.let { service ->
            val connectTimeMillis = SystemClock.elapsedRealtime()
            // A missing sid is stored as an empty string.
            val callId = call.sid.orEmpty()
            // When no call state was seeded, copy yields null, so the state stays null.
            val connectedState = service.mutableCallState.value?.copy(
                connectTimeMillis = connectTimeMillis,
                callId = callId
            )
            service.mutableCallState.update { connectedState }
            service.showOngoingCallNotification()
        }
        val callService = viewModel.callServiceLiveData ?: return
        // Analytics run on IO so the SDK callback returns without waiting on tracking; if
        // callServiceLiveData is null they are skipped.
        callService.launch(Dispatchers.IO) { viewModel.connectedAnalytics() }
    }

    override fun onReconnecting(call: Call, error: CallException) {
        viewModel.callStatus.update { CallStatus.Reconnecting }
    }

    override fun onReconnected(call: Call) {
        // Reconnection restores the same Connected status as the first connect.
        viewModel.callStatus.update { CallStatus.Connected }
    }

    override fun onDisconnected(call: Call, error: CallException?) {
        error.let { CrashReporter.log(it) }
        // Cleanup is launched asynchronously, so disconnectCall starts before analytics and
        // service teardown finish.
        viewModel.callServiceLiveData?.launch(Dispatchers.IO) { viewModel.disconnectCleanup() }
        viewModel.disconnectCall()
    }

    override fun onCallQualityWarningsChanged(
        call: Call,
        currentWarnings: MutableSet<Call.CallQualityWarning>,
        previousWarnings: MutableSet<Call.CallQualityWarning>
    ) {
        CrashReporter.log("onCallQualityWarningsChanged: $currentWarnings")
    }

    override fun onConnectFailure(call: Call, error: CallException) {
        CrashReporter.log("message: ${error.message} errorCode: ${error.errorCode} localizedMessage: ${error.localizedMessage}", error)
        // The error is stored before disconnecting so it can be read after the call is torn down.
        viewModel.connectFailure = error
        viewModel.disconnectCall()
    }
}
