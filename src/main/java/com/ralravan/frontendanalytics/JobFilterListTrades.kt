/*
 * Serializable analytics event with a postcode, a search key and a numeric trade category, where
 * the subcategory may be left out.
 */
package com.ralravan.frontendanalytics

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The property telroTro is read and written under the key trade_category.
 */
@Serializable
data class JobFilterListTrades(
    @SerialName("postcode")
    val postcode: String,
    @SerialName("search_key")
    val searchKey: String,
    @SerialName("trade_category")
    val telroTro: Long,
    @SerialName("trade_subcategory")
    val tradeSubcategory: Long? = null,
): FrontendAnalyticsEvent()
