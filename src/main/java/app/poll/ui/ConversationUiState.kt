package app.poll.ui

import app.chat.state.ConversationContentState
import app.chat.state.ConversationDialogState
import app.ui.state.BlockedAndReported
import app.ui.state.ConversationState
import app.ui.state.ErrorType
import app.ui.state.LoadChannel
import app.ui.state.ShowChat
import app.ui.state.Updating

/** The conversation state's content as the screen reads it: loading the channel, then the chat. */
internal val ConversationState.contentState: ConversationContentState
    get() = when (ui) {
        is LoadChannel -> ConversationContentState.Loading
        // A trade blocked and reported keeps its messages shown (the input gives way to a note).
        is ShowChat, is BlockedAndReported -> ConversationContentState.Loaded
        else -> ConversationContentState.Initializing
    }

/** What the state's update shows over the conversation: the overlay while updating, an alert for an error. */
internal val ConversationState.dialog: ConversationDialogState
    get() = when (val update = updatingUi) {
        is Updating -> ConversationDialogState.Loading
        is ErrorType -> ConversationDialogState.Alert(update)
        else -> ConversationDialogState.None
    }
