package networkapi.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The JSON key "saved" maps to valmeMex, and decoding fails when the key is absent.
 */
@Serializable
data class ValmeMexResponse(
    @SerialName("saved") val valmeMex: List<Long>,
)
