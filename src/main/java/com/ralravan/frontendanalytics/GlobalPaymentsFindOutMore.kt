/*
 * Serializable event with one field, the PayViaCatLinkSourceScreen it came from, written under the
 * location key.
 */
package com.ralravan.frontendanalytics

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
public data class GlobalPaymentsFindOutMore(

    @SerialName(value = "location")
    public val location: PayViaCatLinkSourceScreen
) : FrontendAnalyticsEvent() {
    public companion object
}
