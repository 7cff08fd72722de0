/*
 * Serializable click action reporting the speaker toggle state for a call.
 */
package com.ralravan.frontendanalytics

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class CallSpeakerToggled(
    @SerialName("call_id")
    val callId: String,
    @SerialName("channel_id")
    val channelId: String? = null,
    @SerialName("is_enabled")
    val isEnabled: Boolean
): TagClickAction() {
    companion object
}
