/*
 * Serializable analytics event that pairs a job ID with an opportunity ID, both strings.
 */
package com.ralravan.frontendanalytics

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The Kotlin property jobId is written under the JSON key job_id_v2.
 */
@Serializable
public data class ShareAddressSucceeded(
    @SerialName("job_id_v2")
    public val jobId: String,
    @SerialName("opportunity_id")
    public val opportunityId: String
) : FrontendAnalyticsEvent()
