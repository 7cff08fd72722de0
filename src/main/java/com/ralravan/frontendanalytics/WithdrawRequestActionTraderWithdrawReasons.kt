/*
 * Serializable event pairing a job identifier with a numeric trader id.
 */
package com.ralravan.frontendanalytics

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
public data class WithdrawRequestActionTraderWithdrawReasons(

    @SerialName(value = "job_id_v2")
    public val jobId: String,

    @SerialName(value = "trader_id")
    public val traderId: Long
) : FrontendAnalyticsEvent() {
    public companion object
}
