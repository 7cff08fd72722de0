package networkapi.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Adds trades to a job, by their ids as the chat hands them on.
 */
@Serializable
data class IxsaVoRequest(
    @SerialName("trades") val trades: List<String>,
)
