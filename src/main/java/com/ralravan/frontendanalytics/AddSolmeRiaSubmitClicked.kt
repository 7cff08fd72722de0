/*
 * Serializable analytics event recording a submit for one job, with the Trade2 values split into
 * selected and unselected lists under snake_case keys.
 */
package com.ralravan.frontendanalytics

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
public data class AddSolmeRiaSubmitClicked(

    @SerialName(value = "job_id_v2")
    public val jobId: String,

    @SerialName(value = "selected_trade")
    public val selectedTrade: List<Trade2>,

    @SerialName(value = "unselected_trades")
    public val unselectedTrades: List<Trade2>
) : FrontendAnalyticsEvent() {
    /**
     * Empty companion object that extension functions can target.
     */
    public companion object
}
