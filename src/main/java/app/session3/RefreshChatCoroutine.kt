/*
 * Starts a coroutine in the given scope that, on the default dispatcher, merges the latest chats
 * and metadata from the chat store and passes each result to onUpdate. Consecutive equal merge
 * results are skipped. A new value cancels any onUpdate call still running for the previous one.
 * The work stops when the scope is cancelled.
 */
package app.session3

import app.chat3.ChatConnectionManager
import chatstore.ChatStore
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Collects the combined chat store streams into [onUpdate] on the default dispatcher.
 */
fun ChatSessionHolder.launchChatUpdates(scope: CoroutineScope, onUpdate: suspend (Any?) -> Unit) {
    scope.launch {
        withContext(Dispatchers.Default) {
            // Each cast throws ClassCastException if the repository is not a ChatConnectionManager
            // or its store is not a ChatStore, and that ends the launched coroutine.
            val repository = chatRepository as ChatConnectionManager
            val store = repository.chatStore as ChatStore
            // combine waits until both flows have emitted once, then calls mergeChats again
            // whenever either flow emits.
            combine(store.chats, store.metadata) { chats, metadata ->
                repository.mergeChats(chats, metadata)
            }.distinctUntilChanged().collectLatest(onUpdate)
        }
    }
}
