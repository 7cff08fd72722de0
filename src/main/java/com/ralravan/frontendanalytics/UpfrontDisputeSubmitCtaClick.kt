/*
 * Serializable FrontendAnalyticsEvent subtype that records a dispute reason, an entry point and a
 * job identifier.
 */
package com.ralravan.frontendanalytics

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * disputeReason keeps a camelCase key while the other fields use snake_case, and EntryPoint must
 * itself be serializable.
 */
@Serializable
data class UpfrontDisputeSubmitCtaClick(
    @SerialName("disputeReason") val disputeReason: String,
    @SerialName("entry_point") val entryPoint: EntryPoint,
    @SerialName("job_id_v2") val jobId: String
) : FrontendAnalyticsEvent()
