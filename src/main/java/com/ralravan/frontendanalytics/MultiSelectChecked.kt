package com.ralravan.frontendanalytics

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * An analytics event for the user click on checkbox
 *
 * @property postcode the postcode searched for
 * @property searchKey the search input
 * @property selectedTrade the selected trade, if any
 * @property telroTro id of selected category
 * @property tradeSubcategory id of selected subcategory, if any
 */
@Serializable
data class MultiSelectChecked(
    val postcode: String,
    @SerialName("search_key") val searchKey: String,
    @SerialName("selected_trade") val selectedTrade: SelectedTrade? = null,
    @SerialName("trade_category") val telroTro: Long,
    @SerialName("trade_subcategory") val tradeSubcategory: Long? = null,
) : FrontendAnalyticsEvent()
