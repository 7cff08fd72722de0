package usecase

import app.call.CallRepository
import com.ralravan.consumer.core.model.call.CallDetails
import javax.inject.Inject
import kotlinx.coroutines.flow.StateFlow

/**
 * The ongoing call's details (params, mute, connect time, call id); null while there is no call.
 */
class ObserveCallDetailsUseCase @Inject constructor(
    private val callRepository: CallRepository,
) {
    operator fun invoke(): StateFlow<CallDetails?> = callRepository.activeCallState
}
