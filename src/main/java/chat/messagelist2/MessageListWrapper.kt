/*
 * Holds the render state of a message list; its defaults describe an empty list with no new
 * messages, no typing indicator and no thread. toString logs only the item count and the first
 * item's id, not every item.
 */
package chat.messagelist2

import compose.lambda.MessageListItems
import messagestate.NewMessageState

data class MessageListWrapper(
    val items: List<MessageListItems> = emptyList(),
    val hasNewMessages: Boolean = false,
    val isTyping: Boolean = false,
    val isThread: Boolean = false,
    val endOfNewMessagesReached: Boolean = true,
    val newMessageState: NewMessageState? = null
) {

    override fun toString(): String {
        return "MessageListItemWrapper(endOfNewMessagesReached=$endOfNewMessagesReached, " +
                "hasNewMessages=$hasNewMessages, newMessageState=$newMessageState, " +
                "items=${items.size}, first: ${items.firstOrNull()?.id}, isTyping=$isTyping, isThread=$isThread)"
    }
}
