/*
 * Serializable analytics event whose fields are written under the JSON keys entry_point, job_id_v2
 * and paymentId, so jobId is serialized as job_id_v2.
 */
package com.ralravan.frontendanalytics

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
public data class UpfrontPaymentFailure(
    @SerialName(value = "entry_point")
    public val entryPoint: EntryPoint,
    @SerialName(value = "job_id_v2")
    public val jobId: String,
    @SerialName(value = "paymentId")
    public val paymentId: String,
) : FrontendAnalyticsEvent()
