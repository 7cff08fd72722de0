/*
 * Enumerates the three audio device choices a call can hold.
 */
package com.ralravan.consumer.core.model.call

enum class AudioDevice {
    Earpiece,
    Speaker,
    Bluetooth,
}
