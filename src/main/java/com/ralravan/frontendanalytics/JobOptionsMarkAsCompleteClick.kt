/*
 * Serializable analytics event that holds a required job id.
 */
package com.ralravan.frontendanalytics

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
public data class JobOptionsMarkAsCompleteClick constructor(
    @SerialName(value = "job_id_v2") public val jobId: String
) : FrontendAnalyticsEvent()
