package usecase

import app.call.CallManager
import app.call.CallRepository
import com.ralravan.consumer.core.model.call.CallParams
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import com.ralravan.consumer.core.model.call.CallStatus
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull

/**
 * Places an outgoing call to a trade; a failure (no user, no token, refused connection) comes back
 * as a failed Result after the call has been torn down. The result waits for the connection's
 * outcome: a connect failure that the voice SDK reports after the token (CallListener's
 * onConnectFailure) fails it too, where an end while connecting (hung up) does not.
 */
class MakeCallUseCase @Inject constructor(
    private val callRepository: CallRepository,
) {
    suspend operator fun invoke(params: CallParams.Outgoing): Result<Unit> {
        // The manager binds the call service when it is made (with the call screen, which dials at
        // once): the call waits a little for the binding, so that the service sets the audio mode
        // and shows the ongoing call from the start.
        (callRepository as? CallManager)?.let { manager ->
            withContext(Dispatchers.Default) {
                withTimeoutOrNull(SERVICE_WAIT_MILLIS) {
                    while (manager.callService == null) delay(50)
                }
            }
        }
        val manager = callRepository as? CallManager ?: return callRepository.startOutgoingCall(params)
        manager.connectFailure = null
        val result = callRepository.startOutgoingCall(params)
        if (result.isFailure) return result
        callRepository.callStatusFlow.first { it != CallStatus.Connecting }
        return manager.connectFailure?.let { Result.failure(it) } ?: result
    }

    private companion object {
        const val SERVICE_WAIT_MILLIS = 5_000L
    }
}
