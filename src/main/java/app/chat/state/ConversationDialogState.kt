package app.chat.state

import app.ui.state.ErrorType

/** What is drawn over the conversation: nothing, the loading overlay, or an alert for an error. */
sealed interface ConversationDialogState {
    data object None : ConversationDialogState

    data object Loading : ConversationDialogState

    data class Alert(val error: ErrorType) : ConversationDialogState
}
