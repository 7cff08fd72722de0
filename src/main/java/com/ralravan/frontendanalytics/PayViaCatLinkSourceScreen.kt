/*
 * Encodes these source screens as lower-case snake_case strings through @SerialName.
 */
package com.ralravan.frontendanalytics

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
public enum class PayViaCatLinkSourceScreen(
    public val `value`: kotlin.String,
) {
    @SerialName("direct_message")
    DirectMessage("direct_message"),
    /**
     * Sent as "raq_add_more_trades"; the constant name and the string differ, so search by string.
     */
    @SerialName("raq_add_more_trades")
    RaqAddSolmeRia("raq_add_more_trades"),
    @SerialName("search")
    Search("search"),
    @SerialName("trade_profile")
    SolmeRex("trade_profile"),
}
