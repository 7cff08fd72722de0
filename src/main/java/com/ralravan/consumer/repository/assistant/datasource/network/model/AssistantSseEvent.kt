/*
 * Models one server-sent event from the assistant stream. Every field except meta has a default,
 * so a payload without message, error, jobs, options or actions still decodes, but one without
 * meta fails.
 */
package com.ralravan.consumer.repository.assistant.datasource.network.model

import assistant.response.model.AssistantActionsResponse
import java.time.Instant
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import serialization.InstantSerializer

@Serializable
internal data class AssistantSseEvent(
    val message: Message? = null,
    val error: String? = null,
    val details: String? = null,
    val jobs: List<Job> = emptyList(),
    val agentPhase: String? = null,
    val meta: Meta,
    val options: AssistantSseEvent.Options = Options(false),
    val actions: List<AssistantActionsResponse> = emptyList(),
) {
    enum class Type {
        THINKING,
        VALUES,
        ERROR,
    }

    @Serializable
    data class Message(val id: String, val content: String? = null)

    @Serializable
    data class Job(
        val description: String?,
        val categoryId: Int?,
        val category: String?,
        val preferredStart: String?,
        val status: String?,
    )

    /**
     * Wire keys threadId, runId and datestamp map onto differently named properties. When
     * datestamp is absent, timestamp takes the moment of decoding.
     */
    @Serializable
    data class Meta(
        @SerialName("threadId")
        val sessionId: String,
        @SerialName("runId")
        val invocationId: String,
        @SerialName("datestamp")
        @Serializable(with = InstantSerializer::class)
        val timestamp: Instant = Instant.now(),
    )

    /**
     * A null flag is allowed here, while a missing options object becomes Options(false).
     */
    @Serializable
    data class Options(val uploadImageEnabled: Boolean?)
}
