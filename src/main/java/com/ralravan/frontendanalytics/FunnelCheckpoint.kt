/*
 * Funnel checkpoints reported to analytics, each serialized as its PascalCase name, which equals
 * value, and declared in alphabetical order of those names.
 */
package com.ralravan.frontendanalytics

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class FunnelCheckpoint(val value: String) {
    @SerialName("Address") Address("Address"),
    @SerialName("Description") Description("Description"),
    @SerialName("ManualTradeOptionsViewed") ManualTradeOptionsViewed("ManualTradeOptionsViewed"),
    @SerialName("TradeOptionsViewed") TradeOptionsViewed("TradeOptionsViewed");

    companion object
}
