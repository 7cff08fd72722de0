/*
 * Wraps a single QuickAction value as a serializable analytics event.
 */
package com.ralravan.frontendanalytics

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The generated serializer only compiles if QuickAction is itself serializable.
 */
@Serializable
data class ChatQuickActionModify(
    @SerialName("action")
    val action: QuickAction
) : FrontendAnalyticsEvent()
