package app.assistant

/**
 * Singleton event: the manual trade options were shown. A Kotlin object, used as a value by the
 * Kotlin callers (Java callers keep using INSTANCE).
 */
data object ManualTradeOptionsViewed : AssistantEvent {
    override fun toString(): String = "ManualTradeOptionsViewed"
}
