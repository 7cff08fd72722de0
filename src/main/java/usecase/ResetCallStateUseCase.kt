package usecase

import app.call.CallManager
import com.ralravan.consumer.core.model.call.CallStatus
import javax.inject.Inject
import kotlinx.coroutines.flow.update

/**
 * After a call has ended: the status goes back to idle for the next call. The ended call's details
 * stay until the next connect replaces them (ConnectCallCoroutine), so the SDK's later onDisconnected
 * still finds the call and tracks its end (DisconnectCleanupCoroutine).
 */
class ResetCallStateUseCase @Inject constructor(
    private val callManager: CallManager,
) {
    operator fun invoke() {
        callManager.callStatus.update { CallStatus.Idle }
    }
}
