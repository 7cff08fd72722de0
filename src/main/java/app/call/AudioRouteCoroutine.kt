/*
 * Switches the call's audio output and records speaker and Bluetooth toggle analytics for the
 * active call. The previous device is read first so each toggle can be reported as turned on or
 * off, and the notification is refreshed after every switch.
 */
package app.call

import app.analytics.events.CallBluetoothToggledEvent
import app.analytics.events.CallSpeakerToggledEvent
import com.ralravan.consumer.core.model.call.AudioDevice
import com.ralravan.frontendanalytics.CallBluetoothToggled
import com.ralravan.frontendanalytics.CallSpeakerToggled

internal suspend fun CallManager.audioRoute(audioDevice: AudioDevice) {
    // Captured before switching so it still holds the old route when the analytics checks compare
    // it with the new one.
    val currentDevice = audioDeviceManager.routeState.value.device
    callService?.let { service ->
        service.audioDeviceManager.switchToDevice(audioDevice)
        service.showOngoingCallNotification()
    }
    // Without an active call the route still changes, but no analytics are sent.
    val call = activeCallFlow.value ?: return
    // Fires on every switch to Speaker, even Speaker to Speaker; switching Speaker to Bluetooth
    // sends speaker-off and Bluetooth-on events.
    if (audioDevice == AudioDevice.Speaker) analyticsManager.track(CallSpeakerToggledEvent(extraParams = CallSpeakerToggled(callId = call.callId, channelId = call.params.channelId, isEnabled = true)))
    if (currentDevice == AudioDevice.Speaker && audioDevice != AudioDevice.Speaker) analyticsManager.track(CallSpeakerToggledEvent(extraParams = CallSpeakerToggled(callId = call.callId, channelId = call.params.channelId, isEnabled = false)))
    if (audioDevice == AudioDevice.Bluetooth) analyticsManager.track(CallBluetoothToggledEvent(extraParams = CallBluetoothToggled(callId = call.callId, channelId = call.params.channelId, isEnabled = true)))
    if (currentDevice == AudioDevice.Bluetooth && audioDevice != AudioDevice.Bluetooth) analyticsManager.track(CallBluetoothToggledEvent(extraParams = CallBluetoothToggled(callId = call.callId, channelId = call.params.channelId, isEnabled = false)))
}
