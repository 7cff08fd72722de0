/*
 * Enum of push notification providers, where each constant's SerialName equals its value string.
 */
package com.ralravan.frontendanalytics

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class PushNotificationProvider constructor(val value: String) {
    @SerialName(value = "Braze") Braze("Braze"),
    /**
     * This constant is serialized as System, not under its longer Kotlin name.
     */
    @SerialName(value = "System") PushNotificationProviderSystem("System");
}
