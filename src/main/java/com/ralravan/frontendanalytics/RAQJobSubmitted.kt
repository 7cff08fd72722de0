/*
 * Carries a submitted-job analytics event as a FrontendAnalyticsEvent, with stricter fields than
 * JobSubmitted and trades_contacted added.
 */
package com.ralravan.frontendanalytics

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Only tradeSubcategory and userJourneySource have defaults, so a decoder needs every other key,
 * and chatChannelIds and tradesContacted must be lists, possibly empty.
 */
@Serializable
data class RAQJobSubmitted(
    @SerialName("chat_channel_ids")
    val chatChannelIds: List<String>,
    @SerialName("job_id_v2")
    val jobId: String,
    @SerialName("job_type")
    val jobType: JobType,
    @SerialName("postcode")
    val postcode: String,
    @SerialName("search_key")
    val searchKey: String,
    @SerialName("trade_category")
    val telroTro: Long,
    @SerialName("trade_subcategory")
    val tradeSubcategory: Long?=null,
    @SerialName("trades_contacted")
    val tradesContacted: List<String>,
    @SerialName("user_journey_source")
    val userJourneySource: UserJourneySource?=null
): FrontendAnalyticsEvent()
