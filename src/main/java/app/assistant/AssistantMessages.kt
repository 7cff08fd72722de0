package app.assistant

/** Chat entries that one assistant stream event produced, in the order they arrived. */
data class AssistantMessages(
    val messages: List<AssistantMessage>,
) : AssistantEvent
