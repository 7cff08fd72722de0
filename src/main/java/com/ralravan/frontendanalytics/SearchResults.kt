/*
 * A search event that carries the postcode, search key, category ID and listed trades, with
 * optional preselected trades, shown services and subcategory.
 */
package com.ralravan.frontendanalytics

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The telroTro property maps to the key trade_category, and the null defaults let decoding omit
 * the optional fields.
 */
@Serializable
public data class SearchResults(
    @SerialName("postcode")
    val postcode: String,
    @SerialName("preSelectedTrades")
    val preSelectedTrades: List<Trade2>? = null,
    @SerialName("search_key")
    val searchKey: String,
    @SerialName("servicesShown")
    val servicesShown: List<ServicesShownElement>? = null,
    @SerialName("trade_category")
    val telroTro: Long,
    @SerialName("trade_subcategory")
    val tradeSubcategory: Long? = null,
    @SerialName("trades")
    val trades: List<Trade2>
) : FrontendAnalyticsEvent()
