package app.assistant

/**
 * Singleton event: the address step is done. A Kotlin object, used as a value by the Kotlin callers
 * (Java callers keep using INSTANCE).
 */
data object Address2 : AssistantEvent {
    override fun toString(): String = "Address"
}
