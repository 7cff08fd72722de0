package jalvefen

import app.compose.util.addLatestReply
import app.compose.util.applyParentMessage
import app.featureflags.getLogTag
import io.getstream.chat.android.models.Message
import io.getstream.chat.android.models.Thread

class QueryThreadsLogic(
    private val stateLogic: ThreadStateLogic,
    private val databaseLogic: ThreadRepositoryHolder,
) {
    companion object {
        private const val LOG_TAG = "Chat:QueryThreadsLogic"
    }

    private val TAG = getLogTag(LOG_TAG)

    private val requests = ArrayList<Any>()

    /**
     * Removes the [Message] from the thread list.
     *
     * @param message [Message]
     * */
    public fun removeMessage(message: Message) {
        // Threads are keyed by parent message id, so a top-level message's own id matches its
        // thread.
        val threads: MutableMap<String, Thread> = stateLogic.mutableState.threads
        val containsThread: Boolean = threads.containsKey(message.id)

        // A top-level message drops its whole thread; a reply is only removed from its parent's
        // latestReplies. A top-level message with no thread changes nothing.
        if (message.parentId == null && containsThread) {
            threads.remove(message.id)
            val threadDispatch = stateLogic.mutableState.dispatcher
            // The map is edited in place, then the full list is dispatched; nothing is sent when
            // no dispatcher is set.
            threadDispatch?.dispatch(threads.values.toList())
        } else if (message.parentId != null) {
            // Copied to a local so it can be used as a non-null key.
            val parentId = message.parentId ?: return
            threads[parentId]?.let { thread ->
                val messageIndex: Int =
                    thread.latestReplies.indexOfFirst { it.id == message.id }
                // A reply not among latestReplies leaves the state untouched and dispatches
                // nothing.
                if (messageIndex > -1) {
                    val replies = thread.latestReplies.toMutableList()
                        .apply { removeAt(messageIndex) }
                    // The thread is replaced by a copy instead of being mutated.
                    threads[parentId] = thread.copy(latestReplies = replies)
                    val threadDispatch = stateLogic.mutableState.dispatcher
                    threadDispatch?.dispatch(threads.values.toList())
                }
            }
        }
    }

    /**
     * Finds the [Message] by id.
     *
     * @param messageId [String] that represents a message id.
     *
     * @returns [Message] instance.
     * */
    public fun findMessage(messageId: String): Message? {
        val threads = stateLogic.mutableState.threads
        // Checks thread parents first, then every cached latest reply; older replies are not found
        // and give null.
        return threads[messageId]?.parentMessage
            ?: threads.values.flatMap { it.latestReplies }.find { it.id == messageId }
    }

    /**
     * Updates the parent message of an existing [Thread], or adds the [Message] as a reply
     * when its parent [Thread] exists in the list.
     *
     * @param message [Message] to insert
     * */
    public fun upsertMessage(message: Message) {
        val threads: MutableMap<String, Thread> = stateLogic.mutableState.threads
        val threadOrEmpty: Thread? = threads[message.id]

        // A reply whose parent thread is not cached is dropped; no new thread is created.
        if (threadOrEmpty == null) {
            val cachedThread: Thread? = message.parentId?.let { threads[it] }
            if (cachedThread != null) {
                stateLogic.mutableState.update(listOf(cachedThread.addLatestReply(message)))
            }
        } else {
            stateLogic.mutableState.update(listOf(threadOrEmpty.applyParentMessage(message)))
        }
    }
}
