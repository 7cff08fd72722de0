/*
 * Serializable analytics event that pairs an EntryPoint value with a job ID.
 */
package com.ralravan.frontendanalytics

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * EntryPoint must itself be serializable for the generated serializer of this class to compile.
 */
@Serializable
public data class UpfrontNoDisputeCtaClick(
    @SerialName("entry_point")
    public val entryPoint: EntryPoint,
    @SerialName("job_id_v2")
    public val jobId: String
) : FrontendAnalyticsEvent()
