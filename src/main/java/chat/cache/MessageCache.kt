/*
 * Keeps chat messages in a string-keyed map and exposes them as state flows through
 * MessageCacheApi, along with loading, refreshing, older-messages, pending and active-message
 * flags. Writers replace the map through messagesState, and cacheState derives a time-sorted list
 * from it inside the given scope. Every other exposed flow is its backing field itself.
 */
package chat.cache

import chat.api.MessageCacheApi
import io.getstream.chat.android.models.Message
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn

internal class MessageCache(private val parentId: String, scope: CoroutineScope) : MessageCacheApi {
    private var messages: MutableStateFlow<Map<String, Message>>? = MutableStateFlow(emptyMap())
    private var loading: MutableStateFlow<Boolean>? = MutableStateFlow(false)
    private var refreshing: MutableStateFlow<Boolean>? = MutableStateFlow(false)
    private val hasMore = MutableStateFlow(false)
    private var pendingMessage: MutableStateFlow<Message?>? = MutableStateFlow(null)
    private val activeMessage = MutableStateFlow<Message?>(null)
    /**
     * Same instance as messages, so a new map set here feeds cacheState, and an entry under an
     * existing key replaces the old one. Messages with neither timestamp sort first, since
     * compareValues ranks null lowest.
     */
    val messagesState: MutableStateFlow<Map<String, Message>> = messages!!

    // Cached messages ordered by creation time, falling back to the local creation time
    override val cacheState: StateFlow<List<Message>> = messagesState
        .map { it.values }
        .map { values ->
            values.sortedWith { message1, message2 ->
                compareValues(
                    message1.createdAt ?: message1.createdLocallyAt,
                    message2.createdAt ?: message2.createdLocallyAt
                )
            }
        }
        .stateIn(scope, SharingStarted.Eagerly, emptyList())
    /**
     * Callers set these flags directly, and the cache holds no logic of its own for them.
     */
    override val loadingState: MutableStateFlow<Boolean> = loading!!
    override val refreshingState: MutableStateFlow<Boolean> = refreshing!!
    override val hasMoreOlderMessages: MutableStateFlow<Boolean> = hasMore
    override val pendingMessageState: MutableStateFlow<Message?> = pendingMessage!!
    override val activeMessageState: MutableStateFlow<Message?> = activeMessage
}
