package app.assistant

/**
 * Singleton event: the trade options were shown. A Kotlin object, used as a value by the Kotlin
 * callers (Java callers keep using INSTANCE).
 */
data object TradeOptionsViewed : AssistantEvent {
    override fun toString(): String = "TradeOptionsViewed"
}
