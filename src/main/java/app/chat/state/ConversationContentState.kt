package app.chat.state

/** Where the conversation's content stands: before the channel is asked for, loading it, loaded. */
sealed interface ConversationContentState {
    data object Initializing : ConversationContentState

    data object Loading : ConversationContentState

    data object Loaded : ConversationContentState
}
