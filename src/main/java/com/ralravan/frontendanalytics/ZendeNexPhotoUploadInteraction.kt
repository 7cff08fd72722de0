package com.ralravan.frontendanalytics

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** Photo upload interaction */
@Serializable
data class ZendeNexPhotoUploadInteraction(
    val experimentId: String? = null,
    val experimentName: String? = null,
    val interaction: ZendeNexInteraction,
    @SerialName("number_of_photos")
    val numberOfPhotos: Long? = null,
    val postcode: String,
    @SerialName("question_id")
    val questionId: String,
    @SerialName("question_title")
    val questionTitle: String,
    @SerialName("search_key")
    val searchKey: String,
    val step: Long,
    @SerialName("trade_category")
    val telroTro: Long,
    @SerialName("trade_subcategory")
    val tradeSubcategory: Long? = null,
    val variant: String? = null
): FrontendAnalyticsEvent()
