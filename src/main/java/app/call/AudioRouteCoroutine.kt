package app.call

import app.analytics.events.CallBluetoothToggledEvent
import app.analytics.events.CallSpeakerToggledEvent
import com.ralravan.consumer.core.model.call.AudioDevice
import com.ralravan.frontendanalytics.CallBluetoothToggled
import com.ralravan.frontendanalytics.CallSpeakerToggled

internal suspend fun CallManager.audioRoute(audioDevice: AudioDevice) {
    // Read before switching, so the off events can compare the old device with the new one.
    val currentDevice = audioDeviceManager.routeState.value.device
    // Routing and the notification refresh happen even without an active call; only analytics
    // needs one.
    callService?.let { service ->
        service.audioDeviceManager.switchToDevice(audioDevice)
        service.showOngoingCallNotification()
    }
    val call = activeCallFlow.value ?: return
    // Going from speaker to bluetooth sends speaker off and bluetooth on; picking the current
    // device again sends its on event again.
    if (audioDevice == AudioDevice.Speaker) analyticsManager.track(CallSpeakerToggledEvent(callSpeakerToggled = CallSpeakerToggled(callSid = call.callId, consumerId = call.params.channelId, isInSpeaker = true)))
    if (currentDevice == AudioDevice.Speaker && audioDevice != AudioDevice.Speaker) analyticsManager.track(CallSpeakerToggledEvent(callSpeakerToggled = CallSpeakerToggled(callSid = call.callId, consumerId = call.params.channelId, isInSpeaker = false)))
    if (audioDevice == AudioDevice.Bluetooth) analyticsManager.track(CallBluetoothToggledEvent(callBluetoothToggled = CallBluetoothToggled(callSid = call.callId, consumerId = call.params.channelId, isUsingBluetooth = true)))
    if (currentDevice == AudioDevice.Bluetooth && audioDevice != AudioDevice.Bluetooth) analyticsManager.track(CallBluetoothToggledEvent(callBluetoothToggled = CallBluetoothToggled(callSid = call.callId, consumerId = call.params.channelId, isUsingBluetooth = false)))
}
