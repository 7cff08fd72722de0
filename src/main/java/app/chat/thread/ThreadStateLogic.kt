/*
 * Merges incoming messages into the message map of a MessageCache. syncMessages drops any incoming
 * message whose newest timestamp is older than the cached copy's, using server times for COMPLETED
 * messages and local times otherwise. It then overlays the survivors on the current map, while
 * cached messages that count as deleted keep their entries. putMessage writes a single message
 * without any of these checks.
 */
package app.chat.thread

import app.message.MessageExtensions
import app.messages.sort.DateHolders
import chat.cache.MessageCache
import flow.StateHolder
import io.getstream.chat.android.models.Message
import io.getstream.chat.android.models.SyncStatus
import java.util.LinkedHashMap

class ThreadStateLogic(
    val mutableState: MessageCache,
) {

    /**
     * Does nothing when the cache has no messages holder; otherwise it adds or replaces the entry
     * under message.id.
     */
    fun putMessage(message: Message) {
        val state: StateHolder<Map<String, Message?>> = mutableState.messages ?: return
        val previous: Map<String, Message?> = state.value
        val ref: Map<String, Message?> = previous + (message.id to message)
        state.updateState(null, ref)
    }

    fun syncMessages(messages: List<Message>) {
        val state: MessageCache = mutableState
        val prev: Map<String, Message?> = state.messagesState.value
        val filtered: MutableList<Message> = ArrayList()
        for (message in messages) {
            val existing: Message? = prev[message.id]
            val keep: Boolean
            // A message is kept when its newest time is equal to or later than the cached one's,
            // so a tie keeps the incoming copy. For example, a cached updatedAt of 100 and an
            // incoming updatedAt of 90 drops the incoming message.
            if (message.syncStatus == SyncStatus.COMPLETED) {
                // An id not yet cached compares against fallbackDate, so the new message survives
                // unless all of its own times are earlier than that date.
                val existingTimestamp: Long = if (existing == null) {
                    DateHolders.fallbackDate.time
                } else {
                    latestServerTime(existing)
                }
                val newTimestamp: Long = latestServerTime(message)
                keep = existingTimestamp <= newTimestamp
            } else {
                val existingTimestamp: Long = if (existing == null) {
                    DateHolders.fallbackDate.time
                } else {
                    latestLocalTime(existing)
                }
                val newTimestamp: Long = latestLocalTime(message)
                keep = existingTimestamp <= newTimestamp
            }
            if (keep) {
                filtered.add(message)
            }
        }
        // The filtering above runs even when this holder is null; in that case the method ends
        // without writing.
        val mutableState: StateHolder<Map<String, Message?>> = state.messages ?: return
        val current: Map<String, Message?> = mutableState.value
        // If the input repeats an id, the later message overwrites the earlier one in this map.
        val sources: LinkedHashMap<String, Message?> = LinkedHashMap()
        for (message in filtered) {
            sources[message.id] = message
        }
        // stored messages matching this check are not replaced by incoming ones
        val deletedIds: Set<String> = state.messages?.value?.values
            ?.mapNotNull { message -> message?.takeIf { MessageExtensions.isDeleted(it) }?.id }
            ?.toSet()
            ?: emptySet()
        // For example, current {a, b} with b deleted and survivors {b2, c} gives {a, b, c}. The
        // incoming b2 is discarded because b's id is among the deleted ids.
        val result: Map<String, Message?> = current + (sources - deletedIds)
        mutableState.updateState(null, result)
    }

    companion object {

        /**
         * Returns the newest of createdLocallyAt, updatedLocallyAt and deletedAt in epoch
         * milliseconds, or fallbackDate's time when all three are null.
         */
        private fun latestLocalTime(message: Message): Long {
            return arrayOf(
                message.createdLocallyAt,
                message.updatedLocallyAt,
                message.deletedAt
            ).filterNotNull().iterator()
                .let { iterator ->
                    if (!iterator.hasNext()) return DateHolders.fallbackDate.time
                    var max: Long = iterator.next().time
                    while (iterator.hasNext()) {
                        val next: Long = iterator.next().time
                        if (max < next) max = next
                    }
                    max
                }
        }

        /**
         * Applies the same scan over createdAt, updatedAt and deletedAt; for example, 100, null
         * and 250 give 250.
         */
        private fun latestServerTime(message: Message): Long {
            return arrayOf(
                message.createdAt,
                message.updatedAt,
                message.deletedAt
            ).filterNotNull().iterator()
                .let { iterator ->
                    if (!iterator.hasNext()) return DateHolders.fallbackDate.time
                    var max: Long = iterator.next().time
                    while (iterator.hasNext()) {
                        val next: Long = iterator.next().time
                        if (max < next) max = next
                    }
                    max
                }
        }
    }

}
