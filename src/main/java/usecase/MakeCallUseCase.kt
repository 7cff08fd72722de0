package usecase

import app.call.CallRepository
import com.ralravan.consumer.core.model.call.CallParams
import javax.inject.Inject

/**
 * Places an outgoing call to a trade; a failure (no user, no token, refused connection) comes back
 * as a failed Result after the call has been torn down.
 */
class MakeCallUseCase @Inject constructor(
    private val callRepository: CallRepository,
) {
    suspend operator fun invoke(params: CallParams.Outgoing): Result<Unit> =
        callRepository.startOutgoingCall(params)
}
