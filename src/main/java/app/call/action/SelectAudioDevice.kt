/*
 * Call action that names the AudioDevice chosen for call audio.
 */
package app.call.action

import com.ralravan.consumer.core.model.call.AudioDevice

public data class SelectAudioDevice(public val device: AudioDevice) : CallAction
