/*
 * Serializable request body that carries a list of Long values under the JSON key "trades".
 */
package networkapi.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class AddTradesToJobRequest(
    @SerialName("trades") val trades: List<Long>,
)
