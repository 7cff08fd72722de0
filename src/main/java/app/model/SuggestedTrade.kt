package app.model

import kotlinx.serialization.Serializable

/**
 * One entry of the raw suggested_number_of_trades file: how many trades to suggest for a trade
 * (category) id.
 */
@Serializable
data class SuggestedTrade(
    val id: Int,
    val numberOfTrades: Int,
)
