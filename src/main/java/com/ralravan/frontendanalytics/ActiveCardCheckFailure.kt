/*
 * Serializable FrontendAnalyticsEvent carrying an entry point and a job ID, written under the keys
 * entry_point and job_id_v2.
 */
package com.ralravan.frontendanalytics

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ActiveCardCheckFailure(
    @SerialName("entry_point")
    val entryPoint: EntryPoint,
    @SerialName("job_id_v2")
    val jobId: String
) : FrontendAnalyticsEvent() {

    companion object
}
