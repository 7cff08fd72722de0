package com.ralravan.frontendanalytics

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Only jobId, postcode, searchKey and telroTro are required when decoding; the other fields
 * default to null. jobId maps to job_id_v2, not job_id.
 */
@Serializable
data class MultiSelectJobCreated(
  @SerialName(value = "chat_channel_ids")
  public val chatChannelIds: List<String>? = null,
  @SerialName(value = "job_id_v2")
  public val jobId: String,
  @SerialName(value = "job_type")
  public val jobType: JobType? = null,
  public val postcode: String,
  @SerialName(value = "search_key")
  public val searchKey: String,
  @SerialName(value = "selected_trades")
  public val selectedTrades: List<SelectedTrade>? = null,
  @SerialName(value = "trade_category")
  public val telroTro: Long,
  @SerialName(value = "trade_subcategory")
  public val tradeSubcategory: Long? = null,
  @SerialName(value = "user_journey_source")
  public val userJourneySource: UserJourneySource? = null,
) : FrontendAnalyticsEvent() {
  public companion object
}
