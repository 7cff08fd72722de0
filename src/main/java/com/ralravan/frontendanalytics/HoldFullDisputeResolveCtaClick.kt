package com.ralravan.frontendanalytics

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Event for a click on the resolve dispute button of a hold full dispute.
 */
@Serializable
data class HoldFullDisputeResolveCtaClick(
    @SerialName("disputeId")
    val disputeId: String,

    /** The entry point the user has come from. */
    @SerialName("entry_point")
    val entryPoint: EntryPoint,

    /** The unique id of the job the dispute is raised for. */
    @SerialName("job_id_v2")
    val jobId: String,
) : FrontendAnalyticsEvent()
