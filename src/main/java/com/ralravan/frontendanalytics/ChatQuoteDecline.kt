/*
 * Carries a job id and a quote reference as a serializable FrontendAnalyticsEvent subtype.
 */
package com.ralravan.frontendanalytics

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The Kotlin property jobId is written under the key job_id_v2.
 */
@Serializable
public data class ChatQuoteDecline(
  @SerialName("job_id_v2")
  public val jobId: String,
  @SerialName("quote_reference")
  public val quoteReference: String,
) : FrontendAnalyticsEvent()
