/*
 * Call action carrying the audio device to select.
 */
package app.call.audio

import com.ralravan.consumer.core.model.call.AudioDevice

public data class CallSelectAudioDevice(
    val device: AudioDevice,
) : CallAction
