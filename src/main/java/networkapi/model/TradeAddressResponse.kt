/*
 * Decodes an address's locality and region; either may be missing from the JSON and then defaults
 * to null.
 */
package networkapi.model

import kotlinx.serialization.Serializable

@Serializable
data class TradeAddressResponse(
    val locality: String?=null,
    val region: String?=null
)
