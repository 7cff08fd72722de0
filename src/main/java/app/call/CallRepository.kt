package app.call

import com.ralravan.consumer.core.model.call.CallDetails
import com.ralravan.consumer.core.model.call.CallParams
import com.ralravan.consumer.core.model.call.CallStatus
import kotlinx.coroutines.flow.StateFlow

/**
 * The voice call to a trade as the call use cases see it: the status, the ongoing call's details,
 * placing an outgoing call and hanging up. CallManager is the one implementation.
 */
interface CallRepository {
    val callStatusFlow: StateFlow<CallStatus>
    val activeCallState: StateFlow<CallDetails?>

    suspend fun startOutgoingCall(params: CallParams.Outgoing): Result<Unit>

    fun disconnectCall()
}
