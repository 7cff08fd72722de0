package com.ralravan.frontendanalytics

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * postcode keeps its property name as its key, and telroTroId is written as
 * "trade_category_id".
 */
@Serializable
data class ExpressBannerClick(
    val postcode: String,
    @SerialName("trade_category_id")
    val telroTroId: Long
) : FrontendAnalyticsEvent() {

    companion object
}
