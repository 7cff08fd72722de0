package app.dispatch2

import android.content.Context
import android.content.Intent
import android.media.AudioDeviceInfo
import androidx.media3.common.AudioAttributes
import androidx.media3.exoplayer.audio.AudioCapabilities

/**
 * Stands for media3's `AudioCapabilitiesReceiver` as R8 merged its HDMI-plug receiver into
 * `ConnectionReceiver` (mode 0): the state the broadcast reads and the call it makes. The real
 * receiver registers its own; nothing in the app makes a ConnectionReceiver in mode 0 (the app's
 * own is mode 4, AudioRouter's Bluetooth receiver).
 */
interface CapabilitiesMonitor {
    val audioAttributes: AudioAttributes
    val routedDevice: AudioDeviceInfo?
    fun onCapabilitiesChanged(capabilities: AudioCapabilities)
}

/**
 * media3's `AudioCapabilities.getCapabilities` under the name the merged receiver calls.
 */
object AnalyticsContext {
    fun fromIntent(context: Context, intent: Intent, audioAttributes: AudioAttributes, routedDevice: AudioDeviceInfo?): AudioCapabilities =
        AudioCapabilities.getCapabilities(context, audioAttributes, routedDevice)
}
