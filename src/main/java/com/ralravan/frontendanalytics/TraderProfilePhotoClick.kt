/*
 * Serializable analytics event for a click on a trader's profile photo, carrying optional
 * shortlist, postcode and category context.
 */
package com.ralravan.frontendanalytics

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * telroTroId reads and writes the key trade_category_id; only photoId and traderId are required,
 * and every other field falls back to null when absent.
 */
@Serializable
data class TraderProfilePhotoClick(
    @SerialName("from_shortlist")
    val fromShortlist: Boolean? = null,
    @SerialName("photo_id")
    val photoId: String,
    @SerialName("postcode")
    val postcode: String? = null,
    @SerialName("trade_category_id")
    val telroTroId: Long? = null,
    @SerialName("trader_id")
    val traderId: Long,
) : FrontendAnalyticsEvent()
