package io.getstream.chat.android.compose.viewmodel.messages

import android.content.ClipboardManager
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.ViewModelProvider
import app.chat.t_2

/**
 * Stand-in for Stream chat compose's MessagesViewModelFactory (the SDK is not served): builds the
 * conversation's message list, composer and attachments picker view models for one channel
 * (`channelId` is its cid) on the chat client, ChatClient.instance() unless given; the list copies
 * to the clipboard of the application the creation extras name, the attachments picker copies
 * picked files into its cache.
 */
class MessagesViewModelFactory(
    private val channelId: String,
    private val chatClient: t_2 = t_2.instance(),
    private val messageLimit: Int = 30,
) : ViewModelProvider.Factory {

    /** As create(modelClass), the list copying to the clipboard of the application the extras name. */
    override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T {
        val clipboard = extras[ViewModelProvider.AndroidViewModelFactory.APPLICATION_KEY]?.getSystemService(ClipboardManager::class.java)
        @Suppress("UNCHECKED_CAST")
        return if (modelClass == MessageListViewModel::class.java) {
            MessageListViewModel(chatClient, channelId, messageLimit, clipboard) as T
        } else if (modelClass == AttachmentsPickerViewModel::class.java) {
            // The picker copies what the system pickers give into the application's cache.
            AttachmentsPickerViewModel(extras[ViewModelProvider.AndroidViewModelFactory.APPLICATION_KEY]) as T
        } else {
            create(modelClass)
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = when (modelClass) {
        MessageListViewModel::class.java -> MessageListViewModel(chatClient, channelId, messageLimit)
        MessageComposerViewModel::class.java -> MessageComposerViewModel(chatClient, channelId)
        AttachmentsPickerViewModel::class.java -> AttachmentsPickerViewModel()
        else -> throw IllegalArgumentException("MessagesViewModelFactory can't create ${modelClass.name}")
    } as T
}
