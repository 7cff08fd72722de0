/*
 * Click event that pairs a job identifier, keyed job_id_v2, with a trader ID; neither field has a
 * default, so both are required when deserializing.
 */
package com.ralravan.frontendanalytics

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class WithdrawRequestActionTraderWithdrawClick(
    @SerialName("job_id_v2")
    val jobId: String,
    @SerialName("trader_id")
    val traderId: Long
) : TagClickAction()
