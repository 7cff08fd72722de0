/*
 * Kotlinx-serializable request body carrying a companyId, with type defaulting to "saved".
 */
package networkapi.model

import kotlinx.serialization.Serializable

@Serializable
data class SaveTradeRequest(
    val companyId: Long,
    val type: String = "saved"
) {
    companion object
}
