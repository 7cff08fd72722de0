/*
 * Analytics event for choosing a quick category in search.
 */
package com.ralravan.frontendanalytics

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class SearchQuickCategorySelected(
    @SerialName("search_key") val searchKey: String,
    @SerialName("trade_category") val telroTro: Long
) : FrontendAnalyticsEvent()
