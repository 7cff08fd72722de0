/*
 * Gives thread code a narrow view of the MessageCache owned by ThreadStateLogic. Lookups return
 * copies of cached messages, and every message write goes through ThreadStateLogic.syncMessages.
 */
package app.chat.thread

import chat.cache.MessageCache
import io.getstream.chat.android.models.Message

class ThreadMessageFacade(
    private val threadState: ThreadStateLogic,
) {

    private val state: MessageCache = threadState.mutableState

    fun findMessage(messageId: String): Message? {
        val m: Map<String, Message?> = state.messagesState.value
        val message: Message? = m[messageId]
        val clone: Message? = message?.copy()
        return clone
    }

    fun setLoading(value: Boolean) {
        // When the cache has no loading holder, this call does nothing.
        state.loading?.updateState(null, value)
    }

    fun updateMessage(message: Message) {
        updateMessages(listOf(message))
    }

    fun updateMessages(messages: List<Message>) {
        threadState.syncMessages(messages)
    }
}
