package audio

import com.ralravan.consumer.core.model.call.AudioDevice

/**
 * The call's audio route: the device in use and the devices that can be chosen. Nothing is
 * available until the router has read the devices; the earpiece is the default route.
 */
data class AudioRouteState(
    val activeDevice: AudioDevice = AudioDevice.Earpiece,
    val availableDevices: Set<AudioDevice> = emptySet(),
) {
    /** The call code's name for the device in use. */
    val device: AudioDevice get() = activeDevice
}
