package usecase

import app.call.CallRepository
import com.ralravan.consumer.core.model.call.CallStatus
import javax.inject.Inject
import kotlinx.coroutines.flow.StateFlow

/**
 * The call's status from idle through connecting, ringing and connected to disconnected.
 */
class ObserveCallStatusUseCase @Inject constructor(
    private val callRepository: CallRepository,
) {
    operator fun invoke(): StateFlow<CallStatus> = callRepository.callStatusFlow
}
