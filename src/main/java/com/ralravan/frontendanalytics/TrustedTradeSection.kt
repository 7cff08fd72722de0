/*
 * Enum of three sections encoded as camelCase strings, where each value property holds the same
 * string as its SerialName.
 */
package com.ralravan.frontendanalytics

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class TrustedTradeSection constructor(val value: String) {
    @SerialName(value = "recentlyUsed") RecentlyUsed("recentlyUsed"),
    @SerialName(value = "recentlyViewed") RecentlyViewed("recentlyViewed"),
    @SerialName(value = "saved") Saved("saved");
}
