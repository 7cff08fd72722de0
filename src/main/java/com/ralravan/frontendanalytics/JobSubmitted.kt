/*
 * Carries the fields of a job-submission analytics event, mapping each property to a snake_case
 * JSON key through SerialName, and is sent as a FrontendAnalyticsEvent subtype.
 */
package com.ralravan.frontendanalytics

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Only jobId, postcode, searchKey and telroTro have no default, so decoding fails if any of their
 * keys is missing, while the other fields may be absent and become null.
 */
@Serializable
data class JobSubmitted(
    @SerialName("chat_channel_ids")
    val chatChannelIds: List<String>? = null,
    @SerialName("job_id_v2")
    val jobId: String,
    @SerialName("job_type")
    val jobType: JobType? = null,
    @SerialName("postcode")
    val postcode: String,
    @SerialName("search_key")
    val searchKey: String,
    @SerialName("start_date")
    val startDate: String? = null,
    @SerialName("trade_category")
    val telroTro: Long,
    @SerialName("trade_ids")
    val tradeIds: List<Long>? = null,
    @SerialName("trade_subcategory")
    val tradeSubcategory: Long?=null,
    @SerialName("user_journey_source")
    val userJourneySource: UserJourneySource?=null
): FrontendAnalyticsEvent()
