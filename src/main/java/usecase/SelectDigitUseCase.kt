package usecase

import app.call.CallManager
import javax.inject.Inject

/**
 * Sends a dial-pad digit (DTMF) on the ongoing call; without a call it does nothing.
 */
class SelectDigitUseCase @Inject constructor(
    private val callManager: CallManager,
) {
    operator fun invoke(digit: String) {
        callManager.activeCall?.sendDigits(digit)
    }
}
