package interaction

/**
 * What the assistant screen reports for analytics: its interactions (the
 * app.assistant.interaction.AttachmentOptionsEvent kinds) and the feedback on an answer
 * (AssistantInteraction.Analytics.Feedback, an events.Event). The two share no type, so the
 * ViewModel tells them apart by their classes.
 */
typealias AssistantAnalytics = Any
