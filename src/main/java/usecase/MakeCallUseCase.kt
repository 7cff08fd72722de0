package usecase

import app.call.CallManager
import app.call.CallRepository
import com.ralravan.consumer.core.model.call.CallParams
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull

/**
 * Places an outgoing call to a trade; a failure (no user, no token, refused connection) comes back
 * as a failed Result after the call has been torn down.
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
        return callRepository.startOutgoingCall(params)
    }

    private companion object {
        const val SERVICE_WAIT_MILLIS = 5_000L
    }
}
