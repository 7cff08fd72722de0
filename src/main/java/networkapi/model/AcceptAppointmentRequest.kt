package networkapi.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Accepts an appointment, naming the alternative time chosen.
 */
@Serializable
data class AcceptAppointmentRequest(
    @SerialName("alternativeId") val tradeID: String,
)
