/*
 * Carries one error message as a kind of AssistantMessage.
 */
package app.assistant

data class Error(
    val message: String,
) : AssistantMessage
