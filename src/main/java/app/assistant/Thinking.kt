package app.assistant

/**
 * Singleton state: the assistant is working on a reply. A Kotlin object, used as a value by the
 * Kotlin callers (Java callers keep using INSTANCE).
 */
data object Thinking : AssistantState {
    override fun toString(): String = "Thinking"
}
