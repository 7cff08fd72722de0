/*
 * TagClickAction subtype that identifies a trader, with optional shortlist, postcode and category
 * context.
 */
package com.ralravan.frontendanalytics

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Only traderId is required; the other three fields are nullable and default to null, and
 * telroTroId is written under the key trade_category_id.
 */
@Serializable
data class TraderProfileAllReviewsClick(
    @SerialName("from_shortlist")
    val fromShortlist: Boolean? = null,
    @SerialName("postcode")
    val postcode: String? = null,
    @SerialName("trade_category_id")
    val telroTroId: Long? = null,
    @SerialName("trader_id")
    val traderId: Long
) : TagClickAction()
