/*
 * Applies each value collected from a flow to one target object, with the handling chosen by `id`.
 * `emit` branches on `id`, casts both `target` and the value to the types that branch expects, and
 * then does one of three things: writes the value into a state holder, forwards it to a callback
 * or channel, or starts work on the target. An `id` paired with the wrong target or value type
 * fails with a `ClassCastException` on the first emission. Ids 5 and 8 go through `onPageEvent`
 * and `onConnectionState`. Any `id` outside 0–15 falls through to the stylus handwriting branch.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package androidx.lifecycle

import android.os.Build
import androidx.paging.CachedPageEventFlow
import androidx.paging.CombinedLoadStates
import androidx.paging.compose.LazyPagingItems
import boundstracking.BoundsTracker
import callscreen.CallScreenViewModel
import com.ralravan.consumer.core.model.call.CallAction
import com.ralravan.consumer.feature.search.search.model.SearchMode
import connectionstatus.ConnectionStatusHolder
import coroutinelambdas.ScopedBlock
import datastore.DataStoreImpl
import datastore.Final
import app.sync.internal.EventBatch
import eventsync.EventSyncManager
import floatstate.FloatStateHolder
import geometry.Bounds
import io.getstream.chat.android.models.ConnectionState
import io.getstream.log.Priority
import itemlist.ItemListViewModel
import itemliststate.ItemListContent
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.NULL
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext
import messagecontroller.MessageListController
import messagelist.ListAction
import messagelist.MessageItem
import app.chat.model.MessageListState
import messagelist.TypingItem
import searchresults.ResultsLoaded
import app.search2.SearchViewModel
import textinput.InputMethodController

/**
 * Flow collector whose handling of each collected value is chosen by [id];
 * [target] is the object the values are applied to.
 */
public class ActionHandler(
    @JvmField public val target: Any,
    @JvmField public val id: Int,
) : FlowCollector<Any?> {

    /**
     * `Connected` calls `initialize` before the state is written, so the holder is set up before
     * `Connected` is published. `Connecting` and `Offline` are only published.
     */
    public suspend fun onConnectionState(state: ConnectionState) {
        val holder = target as ConnectionStatusHolder
        when (state) {
            is ConnectionState.Connected -> {
                // A holder that already reports itself initialized, for example on a second
                // `Connected` after a reconnect, skips `initialize`.
                if (!holder.initialized) {
                    holder.initialize()
                }
                holder.connectionState.value = state
            }

            is ConnectionState.Connecting -> holder.connectionState.value = state
            is ConnectionState.Offline -> holder.connectionState.value = state
        }
    }

    /**
     * The event is emitted into the shared source first, suspending until `emit` returns, and only
     * then recorded on the page controller.
     */
    public suspend fun onPageEvent(event: IndexedValue<*>) {
        val pageEventFlow = target as CachedPageEventFlow<Any?>
        // The cast to `IndexedValue<Nothing>` is unchecked; it only fits the generic signature and
        // tests nothing at runtime.
        pageEventFlow.mutableSharedSrc.emit(event as IndexedValue<Nothing>)
        pageEventFlow.pageController.record(event)
    }

    override suspend fun emit(value: Any?) {
        when (id) {
            // `withContext` suspends `emit` until `ScopedBlock` finishes in the scope's context,
            // so the upstream flow waits for each value.
            0 -> {
                val scope = target as LiveDataScopeImpl<*>
                withContext(scope.coroutineContext, ScopedBlock(scope, value, null, 19))
            }

            // Each emission replaces the previous load states, so only the latest combined state
            // is kept.
            1 -> {
                (target as LazyPagingItems<*>).loadState = value as CombinedLoadStates
            }

            // Only the action's payload reaches the target function, not the `ListAction` itself.
            2 -> {
                val action = value as ListAction
                (target as (Any?) -> Unit).invoke(action.payload())
            }

            // The whole emitted list becomes the new content; an empty list gives empty content.
            // `update` reruns the copy if the state changed concurrently.
            3 -> {
                val list = value as List<*>
                (target as ItemListViewModel).uiState.update { it.copy(ItemListContent(list)) }
            }

            4 -> {
                val state = value as MessageListState
                val controller = target as MessageListController
                // This picks the newest `MessageItem` in the list. If the list holds no
                // `MessageItem`, `lastMessage` is null.
                val lastMessage = (state.messageItems.lastOrNull { it is MessageItem } as? MessageItem)?.message
                val lastLoadedMessage = controller.lastLoadedMessage
                // The filter admits only `TypingItem`s, so the nullable cast cannot fail.
                val typingItem = state.messageItems.lastOrNull { it is TypingItem } as TypingItem?
                val newMessageState = controller.getNewMessageState(lastMessage, lastLoadedMessage, typingItem)
                // The state is published on every emission, even when `newMessageState` is null.
                controller.messageListState.value = state.copy(newMessageState = newMessageState)
                // `lastLoadedMessage` moves forward only when a new-message state was produced, so
                // the next comparison is made against the last message that produced one.
                if (newMessageState != null) {
                    controller.lastLoadedMessage = lastMessage
                }
            }

            5 -> onPageEvent(value as IndexedValue<*>)

            // `trySend` does not suspend, and its result is ignored. The value is dropped if the
            // channel is full or closed.
            6 -> {
                (target as SendChannel<Unit>).trySend(value as Unit)
            }

            // A non-empty query is searched again with the new mode. With an empty query, only
            // `Business` clears the results to an empty list; other modes leave the results as
            // they are.
            7 -> {
                val mode = value as SearchMode
                val viewModel = target as SearchViewModel
                val query = viewModel.query.value
                if (query.length > 0) {
                    SearchViewModel.search(viewModel, query, mode)
                } else if (mode == SearchMode.Business) {
                    viewModel.resultsState.update { ResultsLoaded(emptyList()) }
                }
            }

            8 -> onConnectionState(value as ConnectionState)

            9 -> {
                // Any `Number` is accepted and narrowed to `Float`; for example, `Int` 2 becomes
                // `2.0f`.
                val floatValue = (value as Number).toFloat()
                (target as FloatStateHolder).state.floatValue = floatValue
            }

            10 -> {
                val bounds = value as Bounds
                val tracker = target as BoundsTracker
                // Bounds are compared with `!=`. An equal value sent again neither stores nor
                // calls `onBoundsChanged`.
                if (tracker.bounds != bounds) {
                    tracker.bounds = bounds
                    tracker.onBoundsChanged()
                }
            }

            11 -> {
                // The callback runs only on `true`; `false` is ignored.
                if (value as Boolean) {
                    (target as () -> Unit).invoke()
                }
            }

            12 -> {
                val events = value as List<*>
                val syncManager = target as EventSyncManager
                val logger = syncManager.logger
                val priority = Priority.INFO
                val tag = logger.tag
                // The loggability check comes first, so the message string is built only when
                // `INFO` is enabled for the tag.
                if (logger.validator.isLoggable(priority, tag)) {
                    logger.delegate.log(priority, tag, "[onSyncEventsReceived] events.size: ${events.size}", null)
                }
                // The batch is marked `fromSync = true`, so `handleBatch` can tell these events
                // from other batches.
                EventSyncManager.handleBatch(syncManager, EventBatch(events = events, fromSync = true))
            }

            13 -> {
                val dataStore = target as DataStoreImpl
                // The emitted value is ignored. It only triggers a reload, which is skipped once
                // the cache has reached `Final`.
                if (dataStore.inMemoryCache.currentState !is Final) {
                    DataStoreImpl.readDataAndUpdateCache(dataStore, true)
                }
            }

            14 -> {
                // Null values are sent as the NULL marker.
                val scope = target as ProducerScope<Any>
                // `send` suspends while the channel cannot accept the value, pausing collection
                // until the consumer catches up.
                scope.channel.send(value ?: NULL)
            }

            15 -> {
                val action = value as CallAction
                (target as CallScreenViewModel).callActionHandler.handle(action)
            }

            else -> {
                // This branch covers every `id` not matched above and ignores the value.
                // `startStylusHandwriting` exists from API 34, so below that nothing happens.
                val controller = target as InputMethodController
                if (Build.VERSION.SDK_INT >= 34) {
                    val manager = controller.inputMethodManager()
                    manager.startStylusHandwriting(controller.view)
                }
            }
        }
    }
}
