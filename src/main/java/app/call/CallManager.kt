/*
 * Keeps the app's voice call state and exposes it as read-only flows of the call status and of the
 * ongoing call's details. Building an instance at once binds the app to CallService.
 * CallServiceConnection then stores the bound service here, and CallListener gets this instance to
 * report into. MuteToggleAction and the connection read and write the internal fields directly, so
 * those fields are shared state.
 */
package app.call

import android.content.Context
import android.content.Intent
import androidx.lifecycle.LifecycleCoroutineScope
import app.analytics.AnalyticsManager
import app.call.audio2.AudioRouter
import app.datastore.EncryptedStore
import app.logging.ErrorLogger
import com.ralravan.consumer.core.model.call.CallDetails
import com.ralravan.consumer.core.model.call.CallParams
import com.ralravan.consumer.core.model.call.CallStatus
import com.ralravan.consumer.datasource.networkapi.service.BFFApiService
import com.ralravan.consumer.repository.call.platform.CallService
import com.twilio.voice.Call
import com.twilio.voice.CallException
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext

class CallManager @Inject constructor(
    @ApplicationContext internal val context: Context,
    internal val audioDeviceManager: AudioRouter,
    internal val encryptedStore: EncryptedStore,
    internal val analyticsManager: AnalyticsManager,
    internal val bffApiService: BFFApiService
) : CallRepository {
    /**
     * Null until the service connection delivers the bound service, and set back to null when that
     * service disconnects.
     */
    internal var callService: CallService? = null
    /**
     * Starts at Idle, and disconnectCall moves it to Disconnected; callers only see the read-only
     * flow below.
     */
    internal val callStatus = MutableStateFlow<CallStatus>(CallStatus.Idle)
    override val callStatusFlow: StateFlow<CallStatus> = callStatus.asStateFlow()

    // Once a call is ongoing, we wrap it in its own state flow
    internal val activeCallFlow = MutableStateFlow<CallDetails?>(null)
    override val activeCallState: StateFlow<CallDetails?> = activeCallFlow.asStateFlow()

    internal var callServiceLiveData: LifecycleCoroutineScope? = null

    /**
     * disconnectCall clears this, and MuteToggleAction mutes through it when it is not null.
     */
    internal var activeCall: Call? = null

    /** The voice SDK's reason when the last call failed to connect (set by CallListener). */
    internal var connectFailure: CallException? = null

    /**
     * Declared above the init block on purpose, because property initializers run in order and
     * bindCallService passes this connection to bindService.
     */
    private val serviceConnection = CallServiceConnection(this)

    init {
        bindCallService()
    }

    internal val callTracker = CallListener(this)

    /**
     * Binds only while no service is held, so repeated calls do nothing after a successful
     * connection. A SecurityException is logged and swallowed, which leaves callService null.
     */
    internal fun bindCallService() {
        if (callService == null) {
            val intent = Intent(context, CallService::class.java)

            try {
                context.bindService(
                    intent,
                    serviceConnection,
                    Context.BIND_AUTO_CREATE,
                )
            } catch (e: SecurityException) {
                ErrorLogger.logException(e)
            }
        }
    }

    /**
     * Runs startCall on the IO dispatcher, so suspending callers do not block the caller's thread.
     */
    override suspend fun startOutgoingCall(params: CallParams.Outgoing) =
        withContext(Dispatchers.IO) {
            startCall(params)
        }

    /**
     * Status becomes Disconnected even when there is no active call to disconnect.
     */
    override fun disconnectCall() {
        activeCall?.disconnect()
        activeCall = null
        callStatus.update {
            CallStatus.Disconnected
        }
    }
}
