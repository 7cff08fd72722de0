/*
 * Serializable request body with two optional strings, "id" and "customText"; both default to
 * null, so decoding accepts JSON that lacks either key.
 */
package networkapi.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class AppointmentDeclinedRequest(
    @SerialName("id") val id: String? = null,
    @SerialName("customText") val customText: String? = null,
)
