/*
 * Mark-as-booked trade choice for a job_id_v2, with nonRalravan and notProceeding flags and an
 * optional trader_id.
 */
package com.ralravan.frontendanalytics

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class MyJobsMarkAsBookedTradeSelection(@SerialName("job_id_v2") val jobId: String, val nonRalravan: Boolean, val notProceeding: Boolean, @SerialName("trader_id") val traderId: Long? = null) : TagClickAction()
