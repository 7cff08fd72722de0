/*
 * Serializable app-open analytics event whose aaid may be absent, defaulting to null.
 */
package com.ralravan.frontendanalytics

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class AppOpen(
    @SerialName("aaid")
    val aaid: String? = null,
) : FrontendAnalyticsEvent()
