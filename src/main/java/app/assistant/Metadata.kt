/*
 * Tags an event with event, invocation and session ids and a timestamp.
 */
package app.assistant

import java.time.LocalDateTime

data class Metadata(
    val eventId: String,
    val invocationId: String,
    val sessionId: String,
    val timestamp: LocalDateTime,
)
