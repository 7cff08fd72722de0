package app.assistant

/** The chat options (image upload on or off) that an assistant stream event carried. */
data class AssistantOptionsEvent(
    val options: AssistantOptions,
) : AssistantEvent
