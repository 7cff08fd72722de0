/*
 * Tracks a fallback-cancelled analytics event for the current call.
 */
package app.call.viewmodel

import app.analytics.events.CallFallbackCancelledEvent
import com.ralravan.frontendanalytics.CallFallbackCancelled

internal suspend fun CallViewModel.sendCallEndAnalytics() {
    // Reads the latest uiState value; returns without tracking while no call details exist, and
    // skips tracking when callId is empty.
    val details = uiState.value.ui.callDetails ?: return
    if (details.callId.isNotEmpty()) {
        analyticsManager.trackEvent(
            CallFallbackCancelledEvent(
                extraParams = CallFallbackCancelled(
                    callId = details.callId,
                    channelId = details.params.channelId
                )
            )
        )
    }
}
