package usecase

import app.call.CallManager
import app.call.audioRoute
import com.ralravan.consumer.core.model.call.AudioDevice
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Routes the call's audio to the chosen device (earpiece, speaker, Bluetooth) and refreshes the
 * call notification.
 */
class AudioDeviceRepository @Inject constructor(
    private val callManager: CallManager,
) {
    suspend operator fun invoke(device: AudioDevice) = withContext(Dispatchers.Default) {
        callManager.audioRoute(device)
    }
}
