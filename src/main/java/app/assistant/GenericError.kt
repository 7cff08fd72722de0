package app.assistant

/**
 * Singleton state: the stream failed. The Kotlin object that GenericError.java was decompiled
 * from, used as a value by the Kotlin callers (Java callers keep using INSTANCE).
 */
data object GenericError : AssistantState {
    override fun toString(): String = "GenericError"
}
