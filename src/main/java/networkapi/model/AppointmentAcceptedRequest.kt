/*
 * Serializable request body that holds one required string under the JSON key "alternativeId".
 */
package networkapi.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class AppointmentAcceptedRequest(
    @SerialName("alternativeId") val alternativeId: String
)
