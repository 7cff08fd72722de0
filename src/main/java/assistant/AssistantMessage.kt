package assistant

/** An entry of the assistant chat (app.assistant.AssistantMessage) under the name the session uses. */
typealias AssistantMessage = app.assistant.AssistantMessage
