/*
 * Dispute-resolve CTA click carrying the dispute ID, its entry_point and job_id_v2, where
 * disputeId keeps its camelCase key.
 */
package com.ralravan.frontendanalytics

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class UpfrontDisputeResolveCtaClick(val disputeId: String, @SerialName("entry_point") val entryPoint: EntryPoint, @SerialName("job_id_v2") val jobId: String) : TagClickAction() 
{
    /**
     * Output matches the generated data class form, with fields in declaration order.
     */
    override fun toString(): String = "UpfrontDisputeResolveCtaClick(disputeId=$disputeId, entryPoint=$entryPoint, jobId=$jobId)"
}
