/*
 * Trade-selection click from a job filter, keyed by postcode and search_key.
 */
package com.ralravan.frontendanalytics

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class JobFilterSelectATrade(val postcode: String, @SerialName("search_key") val searchKey: String, @SerialName("trade_category") val telroTro: Long, @SerialName("trade_subcategory") val tradeSubcategory: Long? = null) : TagClickAction()
