/*
 * Serializable FrontendAnalyticsEvent subtype that carries a single job identifier.
 */
package com.ralravan.frontendanalytics

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The property jobId is serialized under the key job_id_v2.
 */
@Serializable
data class JobOptionsAddSolmeRiaClick(
    @SerialName("job_id_v2") val jobId: String
) : FrontendAnalyticsEvent()
