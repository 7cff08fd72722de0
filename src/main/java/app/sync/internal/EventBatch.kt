/*
 * Holds one batch of events, with its count and closed flag derived once at construction.
 */
package app.sync.internal

import chat.providers.Event

class EventBatch(
    val id: Int = counter.incrementAndGet(),
    val sortedEvents: List<Event>,
    val isOpen: Boolean
) {
    val eventCount = sortedEvents.size
    val isClosed = !isOpen
}
