/*
 * Records a tag-click action whose two required fields serialize under the keys entry_point and
 * job_id_v2.
 */
package com.ralravan.frontendanalytics

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
public data class HoldFullNoDisputeCtaClick(
  @SerialName(value = "entry_point") public val entryPoint: EntryPoint,
  @SerialName(value = "job_id_v2") public val jobId: String,
) : TagClickAction() {
}
