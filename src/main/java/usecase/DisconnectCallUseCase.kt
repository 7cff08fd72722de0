package usecase

import app.call.CallRepository
import javax.inject.Inject

/**
 * Hangs up the ongoing call; the status becomes disconnected even when no call was active.
 */
class DisconnectCallUseCase @Inject constructor(
    private val callRepository: CallRepository,
) {
    operator fun invoke() = callRepository.disconnectCall()
}
