/*
 * Tracks a fallback-call-clicked analytics event for the current call, read from the latest
 * uiState value.
 */
package app.call.viewmodel

import app.analytics.events.CallFallbackCallClickedEvent
import com.ralravan.frontendanalytics.CallFallbackCallClicked

internal  suspend fun CallViewModel.sendCallStartAnalytics() {
    val details = uiState.value.ui.callDetails ?: return
    // Calls whose callId is empty send no event, and neither do calls with no details.
    if (details.callId.isNotEmpty()) {
        analyticsManager.trackEvent(
            CallFallbackCallClickedEvent(
                extraParams = CallFallbackCallClicked(
                    callId = details.callId,
                    channelId = details.params.channelId
                )
            )
        )
    }
}
