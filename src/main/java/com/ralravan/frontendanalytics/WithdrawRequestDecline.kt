/*
 * Records declining a withdraw request as a tag-click action with a required jobId, serialized as
 * job_id_v2, and a required traderId.
 */
package com.ralravan.frontendanalytics

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class WithdrawRequestDecline(
  @SerialName(value = "job_id_v2") val jobId: String,
  @SerialName(value = "trader_id") val traderId: Long,
) : TagClickAction()
