/*
 * Tracks who is typing in one channel, keeping one timed entry per user id. stopTyping cancels
 * that user's timer, drops the entry, and passes the remaining start events plus a TypingEvent to
 * onUpdated. The TypingEvent lists users sorted by ItemOrderComparator.
 */
package app.chat.messages2

import io.getstream.chat.android.client.events.TypingStartEvent
import io.getstream.chat.android.models.TypingEvent
import kotlinx.coroutines.CoroutineScope

class ChannelTypingTracker(val channelId: String, val coroutineScope: CoroutineScope, typingTimeoutMs: Long = 7000, val onUpdated: (TypingStartEvents: Map<String, TypingStartEvent>, typingEvent: TypingEvent) -> Unit) {

    val typingUsers = mutableMapOf<String, TimedTypingStartEvent>()

    fun getTypingStartEvents(): Map<String, TypingStartEvent> = typingUsers.mapValues { it.value.typingStartEvent }

    fun buildTypingEvent(): TypingEvent = TypingEvent(channelId, typingUsers.values.map { it.typingStartEvent }.sortedWith(ItemOrderComparator()).map { it.user })

    fun stopTyping(userId: String) {
        // Cancelling first stops the pending timeout from firing later for this user. For an
        // unknown id this is a no-op, yet onUpdated still runs.
        typingUsers[userId]?.job?.cancel()
        typingUsers.remove(userId)
        val typingEventsMap = getTypingStartEvents()
        val typingEvent = buildTypingEvent()
        onUpdated(typingEventsMap, typingEvent)
    }

    companion object
}
