/*
 * Outcome of an assistant voice-to-text attempt, serialized as "Error" or "Success", matching
 * value.
 */
package com.ralravan.frontendanalytics

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class AssistantVoiceToTextResult(val value: String) {
    @SerialName("Error") Error("Error"),
    @SerialName("Success") Success("Success");

    companion object
}
