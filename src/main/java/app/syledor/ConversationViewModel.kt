package app.syledor

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import app.chat.quickactions.QuickActionItem
import app.ui.state.ConversationState
import app.ui.state.GenericError
import app.ui.state.LoadChannel
import app.ui.state.ShowChat
import com.ralravan.consumer.feature.conversation.model.ActionType
import com.ralravan.frontendanalytics.QuickActionsViewMode
import conversation.ConversationGraphRoute
import io.getstream.chat.android.compose.viewmodel.messages.MessageListViewModel
import io.getstream.chat.android.compose.viewmodel.messages.MessagesViewModelFactory
import io.getstream.chat.android.models.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update

/**
 * The conversation with a trade, keyed by ChatViewModelModule. The channel comes from the route
 * (ConversationGraphRoute); its messages are listed and sent by the message list and composer view
 * models that messagesViewModelFactory builds for it, and this view model keeps the screen's state:
 * the channel once loaded, the quick action picked and its confirmation.
 */
class ConversationViewModel(
    savedStateHandle: SavedStateHandle,
) : ViewModel() {

    val route = ConversationGraphRoute.deserialize(savedStateHandle)

    val uiState = MutableStateFlow(ConversationState(ui = LoadChannel.instance, trade = null))

    // Null until the message list has loaded the channel.
    var channel: Channel? = null

    val messagesViewModelFactory = MessagesViewModelFactory("${route.channelType}:${route.channelId}")

    /**
     * Waits for the list view model to load the channel: a loaded channel shows the chat, a refused
     * one (not found, not a member, not connected) the generic error.
     */
    suspend fun onChannelLoading(listViewModel: MessageListViewModel) {
        listViewModel.messagesState.first { !it.isLoading }
        if (listViewModel.error != null) {
            uiState.update { it.copy(updatingUi = GenericError.instance) }
            return
        }
        channel = listViewModel.channel
        uiState.update { it.copy(ui = ShowChat.instance) }
    }

    /**
     * A quick action is picked (inline or from the bottom bar): it stays selected until its
     * message is sent or the selection is cleared; sharing the address asks to confirm first.
     */
    fun onQuickAction(item: QuickActionItem, mode: QuickActionsViewMode) {
        uiState.update {
            it.copy(
                selectedQuickAction = item,
                showConfirmShareAddress = item.actionType == ActionType.ShareAddress,
            )
        }
    }

    /** The composer sent a message: the quick action it carried is done. */
    fun onMessageSent() {
        clearSelection()
    }

    fun clearSelection() {
        uiState.update { it.copy(selectedQuickAction = null) }
    }

    fun dismissDialog() {
        uiState.update { it.copy(showConfirmShareAddress = false, showConfirmReportTrade = false) }
    }
}
