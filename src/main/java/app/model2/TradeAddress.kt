/*
 * Holds optional locality and region, each null when missing from decoded input.
 */
package app.model2

import kotlinx.serialization.Serializable

@Serializable
data class TradeAddress(
    val locality: String? = null,
    val region: String? = null,
) {
    companion object
}
