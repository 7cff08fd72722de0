/*
 * Serializable reply whose data field holds a list of BulkTradeItemResponse entries.
 */
package networkapi.model

import kotlinx.serialization.Serializable

@Serializable
data class BulkTradeResponse(
    val data: List<BulkTradeItemResponse>,
)
