/*
 * Pairs the outgoing call's parameters with mute state, connect time and call id.
 */
package com.ralravan.consumer.core.model.call

data class CallDetails(
    val params: CallParams.Outgoing,
    val isMuted: Boolean = false,
    val connectTimeMillis: Long = 0,
    val callId: String = "",
)
