package app.assistant

/**
 * Singleton state: the stream went quiet for too long. A Kotlin object, used as a value by the
 * Kotlin callers (Java callers keep using INSTANCE).
 */
data object Timeout : AssistantState {
    override fun toString(): String = "Timeout"
}
