/*
 * Ends a call's side effects: it tracks a call-ended event for the active call, then resets audio,
 * removes the foreground notification and stops the call service.
 */
package app.call

import android.app.Service
import app.analytics.events.CallEndedEvent
import com.ralravan.frontendanalytics.CallEnded

internal suspend fun CallManager.disconnectCleanup() {
    activeCallFlow.value?.let { call ->
        analyticsManager.track(
            CallEndedEvent(
                extraParams = CallEnded(
                    callId = call.callId,
                    channelId = call.params.channelId
                )
            )
        )
    }
    callService?.let { service ->
        service.audioDeviceManager.resetAudio()
        with(service) {
            // Removing the foreground notification and cancelling the ongoing-call notification id
            // keeps neither on screen after the service stops.
            stopForeground(Service.STOP_FOREGROUND_REMOVE)
            notificationManager.notificationManager.cancel(2097146592)
            stopSelf() // this will also stop service
        }
    }
}
