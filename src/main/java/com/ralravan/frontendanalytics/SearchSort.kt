/*
 * Serializable event recording a sort choice applied to a search.
 */
package com.ralravan.frontendanalytics

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * telroTro maps to trade_category, and tradeSubcategory defaults to null, so decoding input
 * without that key still succeeds.
 */
@Serializable
data class SearchSort(
    val postcode: String,
    @SerialName("search_key")
    val searchKey: String,
    @SerialName("sort_by")
    val sortBy: SortType,
    @SerialName("trade_category")
    val telroTro: Long,
    @SerialName("trade_subcategory")
    val tradeSubcategory: Long? = null,
) : FrontendAnalyticsEvent()
