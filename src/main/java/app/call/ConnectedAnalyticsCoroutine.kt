/*
 * Tracks a call-started analytics event for the active call, if there is one.
 */
package app.call

import app.analytics.events.CallStartedEvent
import com.ralravan.frontendanalytics.CallStarted

internal suspend fun CallManager.connectedAnalytics() {
    activeCallFlow.value?.let { call ->
        analyticsManager.track(
            CallStartedEvent(
                extraParams = CallStarted(
                    callId = call.callId,
                    channelId = call.params.channelId
                )
            )
        )
    }
}
