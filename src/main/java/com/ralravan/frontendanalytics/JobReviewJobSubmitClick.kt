package com.ralravan.frontendanalytics

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class JobReviewJobSubmitClick(
  /**
   * List of chat channel ids
   */
  @SerialName("chat_channel_ids") val chatChannelIds: List<String>? = null,
  /**
   * Job type
   */
  @SerialName("job_type") val jobType: JobType? = null,
  /**
   * Number of photos that have been attached when posting the job
   */
  @SerialName("number_of_photos") val numberOfPhotos: Long,
  /**
   * The postcode of the RAQ
   */
  @SerialName("postcode") val postcode: String,
  /**
   * The Search key of the user
   */
  @SerialName("search_key") val searchKey: String,
  /**
   * Trade id of the directly selected trader, if any
   */
  @SerialName("selected_trade_id") val selectedTradeId: Long? = null,
  /**
   * The date the job is due to start
   */
  @SerialName("start_date") val startDate: String? = null,
  /**
   * The trade category id for the job
   */
  @SerialName("trade_category") val telroTro: Long,
  /**
   * Trade ids relating to this job
   */
  @SerialName("trade_ids") val tradeIds: List<Long>? = null,
  /**
   * The trade subcategory id for the job
   */
  @SerialName("trade_subcategory") val tradeSubcategory: Long? = null
) : FrontendAnalyticsEvent()
