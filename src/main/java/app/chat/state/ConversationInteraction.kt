package app.chat.state

/** What the user does on the conversation screen that its view model handles. */
sealed interface ConversationInteraction {
    /** The alert is closed. */
    data object DismissAlert : ConversationInteraction
}
