/*
 * Serializable analytics event with three required fields; jobId uses key job_id_v2, while
 * paymentId, lacking @SerialName, keeps camelCase key.
 */
package com.ralravan.frontendanalytics

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class HoldFullPaymentFailure(
  @SerialName(value = "entry_point")
  public val entryPoint: EntryPoint,
  @SerialName(value = "job_id_v2")
  public val jobId: String,
  public val paymentId: String,
) : FrontendAnalyticsEvent() {
  public companion object
}
