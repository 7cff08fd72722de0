package io.getstream.chat.android.compose.viewmodel.messages

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.chat.t_2

/**
 * Stand-in for Stream chat compose's MessagesViewModelFactory (the SDK is not served): builds the
 * conversation's message list, composer and attachments picker view models for one channel
 * (`channelId` is its cid) on the chat client, ChatClient.instance() unless given.
 */
class MessagesViewModelFactory(
    private val channelId: String,
    private val chatClient: t_2 = t_2.instance(),
    private val messageLimit: Int = 30,
) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = when (modelClass) {
        MessageListViewModel::class.java -> MessageListViewModel(chatClient, channelId, messageLimit)
        MessageComposerViewModel::class.java -> MessageComposerViewModel(chatClient, channelId)
        AttachmentsPickerViewModel::class.java -> AttachmentsPickerViewModel()
        else -> throw IllegalArgumentException("MessagesViewModelFactory can't create ${modelClass.name}")
    } as T
}
