/*
 * Event carrying one job ID, written under the JSON key job_id_v2.
 */
package com.ralravan.frontendanalytics

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class JobOptionsMarkAsBookedClick(@SerialName("job_id_v2") val jobId: String) : FrontendAnalyticsEvent()
