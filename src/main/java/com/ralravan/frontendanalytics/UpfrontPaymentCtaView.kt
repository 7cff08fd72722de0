/*
 * Event whose paymentId has no SerialName, so its key stays camelCase beside entry_point and
 * job_id_v2.
 */
package com.ralravan.frontendanalytics

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class UpfrontPaymentCtaView(@SerialName("entry_point") val entryPoint: EntryPoint,@SerialName("job_id_v2") val jobId: String,val paymentId: String) : FrontendAnalyticsEvent()
