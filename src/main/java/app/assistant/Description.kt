package app.assistant

/**
 * Singleton event: the job description step is done (the assistant asks for the address next). A
 * Kotlin object, used as a value by the Kotlin callers (Java callers keep using INSTANCE).
 */
data object Description : AssistantEvent {
    override fun toString(): String = "Description"
}
