package app.assistant

/**
 * Singleton state: the assistant is working on a reply. The Kotlin object that Thinking.java was
 * decompiled from, used as a value by the Kotlin callers (Java callers keep using INSTANCE).
 */
data object Thinking : AssistantState {
    override fun toString(): String = "Thinking"
}
