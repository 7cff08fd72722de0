/*
 * Logs the current call and channel ids, then tracks a dialpad-opened analytics event.
 */
package app.call.viewmodel

import app.analytics.events.CallDialpadOpenedEvent
import com.ralravan.frontendanalytics.CallDialpadOpened
import logging.ErrorLogger

internal  suspend fun CallViewModel.sendCallLogAnalytics() {
    val details = uiState.value.ui.callDetails ?: return
    if (details.callId.isNotEmpty()) {
        // Writes both ids through the error logger before tracking. Like the event, this is
        // skipped when callId is empty.
        ErrorLogger.e("${details.callId} ${details.params.channelId}")
        analyticsManager.trackEvent(
            CallDialpadOpenedEvent(
                extraParams = CallDialpadOpened(
                    callId = details.callId,
                    channelId = details.params.channelId
                )
            )
        )
    }
}
