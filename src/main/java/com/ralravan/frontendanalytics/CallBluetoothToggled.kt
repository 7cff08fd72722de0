/*
 * Serializable analytics event recording that Bluetooth was switched on or off during a call, with
 * the resulting enabled state.
 */
package com.ralravan.frontendanalytics

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * channelId defaults to null, so input without channel_id still decodes; callId and isEnabled must
 * be present.
 */
@Serializable
data class CallBluetoothToggled(
    @SerialName("call_id")
    val callId: String,
    @SerialName("channel_id")
    val channelId: String? = null,
    @SerialName("is_enabled")
    val isEnabled: Boolean,
) : FrontendAnalyticsEvent()
