package usecase

import app.call.CallManager
import app.call.MuteToggleAction
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Mutes or unmutes the ongoing call (on the IO dispatcher).
 */
class ToggleMuteUseCase @Inject constructor(
    private val callManager: CallManager,
) {
    suspend operator fun invoke() = withContext(Dispatchers.IO) {
        MuteToggleAction(callManager).toggleMute()
    }
}
