package usecase

import app.call.CallManager
import com.ralravan.consumer.core.model.call.CallStatus
import javax.inject.Inject
import kotlinx.coroutines.flow.update

/**
 * After a call has ended: the service forgets the call and the status goes back to idle, so the
 * next call starts from a clean state.
 */
class ResetCallStateUseCase @Inject constructor(
    private val callManager: CallManager,
) {
    operator fun invoke() {
        callManager.callService?.mutableCallState?.update { null }
        callManager.activeCallFlow.value = null
        callManager.callStatus.update { CallStatus.Idle }
    }
}
