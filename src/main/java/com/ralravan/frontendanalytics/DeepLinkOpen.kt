/*
 * Records a single opened URL as a serializable FrontendAnalyticsEvent subtype.
 */
package com.ralravan.frontendanalytics

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class DeepLinkOpen(
    @SerialName("url") val url: String
) : FrontendAnalyticsEvent()
