/*
 * Positive or negative rating of an assistant message, serialized as lowercase strings equal to
 * value.
 */
package com.ralravan.frontendanalytics

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class AssistantMessageFeedbackSentiment(val value: String) {
    @SerialName("negative") Negative("negative"),
    @SerialName("positive") Positive("positive");

    companion object
}
