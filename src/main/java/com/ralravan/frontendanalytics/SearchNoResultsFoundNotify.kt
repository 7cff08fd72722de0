/*
 * Serializable click action describing a search that returned no results.
 */
package com.ralravan.frontendanalytics

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class SearchNoResultsFoundNotify(
    @SerialName("postcode")
    val postcode: String,
    @SerialName("search_key")
    val searchKey: String,
    @SerialName("trade_category")
    val telroTro: Long,
    @SerialName("trade_subcategory")
    val tradeSubcategory: Long? = null
): TagClickAction() {
    companion object
}
