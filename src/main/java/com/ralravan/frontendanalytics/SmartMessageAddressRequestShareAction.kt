package com.ralravan.frontendanalytics

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The user shares an address from the address request smart message.
 * @param opportunityId identifier for the opportunity.
 */
@Serializable
data class SmartMessageAddressRequestShareAction(
  /**
   * Identifier of the job that this message relates to.
   */
  @SerialName("job_id_v2")
  val jobId: String,
  /**
   * identifier for the opportunity.
   */
  @SerialName("opportunity_id")
  val opportunityId: String,
) : FrontendAnalyticsEvent()
