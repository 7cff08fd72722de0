/*
 * A serializable analytics event recording a search's postcode, search key and trade category.
 */
package com.ralravan.frontendanalytics

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Only trade_subcategory may be absent when decoding; postcode, search_key and trade_category have
 * no default, so they are required.
 */
@Serializable
public data class SearchNoResultsFound(
    public val postcode: String,
    @SerialName(value = "search_key")
    public val searchKey: String,
    @SerialName(value = "trade_category")
    public val telroTro: Long,
    @SerialName(value = "trade_subcategory")
    public val tradeSubcategory: Long? = null,
) : FrontendAnalyticsEvent()
