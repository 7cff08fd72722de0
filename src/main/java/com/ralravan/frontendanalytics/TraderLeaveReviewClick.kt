package com.ralravan.frontendanalytics

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Only location is required. The property jobId is written under the key job_id_v2, and uniqueName
 * keeps its camelCase key.
 */
@Serializable
data class TraderLeaveReviewClick(
  /**
   * Job ID for the review
   */
  @SerialName("job_id_v2") val jobId: String? = null,
  /**
   * The screen from which the user is submitting a review
   */
  @SerialName("location") val location: LeaveReviewSourceScreen,
  /**
   * The trade Id of the trader being viewed or reviewed
   */
  @SerialName("trader_id") val traderId: Long? = null,
  /**
   * The unique name of the trader
   */
  @SerialName("uniqueName") val uniqueName: String? = null
) : FrontendAnalyticsEvent()
