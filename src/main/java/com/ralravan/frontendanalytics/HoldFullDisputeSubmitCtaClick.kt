/*
 * Serializable event holding a dispute reason, entry point and job id, with the last two keyed
 * entry_point and job_id_v2.
 */
package com.ralravan.frontendanalytics

import kotlinx.serialization.Serializable
import kotlinx.serialization.SerialName

@Serializable
public data class HoldFullDisputeSubmitCtaClick(
    public val disputeReason: String,
    @SerialName("entry_point")
    public val entryPoint: EntryPoint,
    @SerialName("job_id_v2")
    public val jobId: String,
): FrontendAnalyticsEvent()
