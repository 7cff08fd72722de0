/*
 * Reasons a user can pick when rating an assistant message, each serialized as the snake_case
 * string that also sits in value.
 */
package com.ralravan.frontendanalytics

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class AssistantMessageFeedbackOption(val value: String) {
    @SerialName("harmful") Harmful("harmful"),
    @SerialName("inaccurate") Inaccurate("inaccurate"),
    @SerialName("irrelevant") Irrelevant("irrelevant"),
    @SerialName("something_else") SomethingElse("something_else");

    companion object
}
