/*
 * Serializable click action for an unchecked multi-select entry with search context.
 */
package com.ralravan.frontendanalytics

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class MultiSelectUnchecked(
    @SerialName("postcode")
    val postcode: String,
    @SerialName("search_key")
    val searchKey: String,
    @SerialName("selected_trade")
    val selectedTrade: SelectedTrade? = null,
    @SerialName("trade_category")
    val telroTro: Long,
    @SerialName("trade_subcategory")
    val tradeSubcategory: Long? = null
): TagClickAction() {
    companion object
}
