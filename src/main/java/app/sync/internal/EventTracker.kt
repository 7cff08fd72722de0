/*
 * Tracks a growable list of event batches and a timestamp starting at zero.
 */
package app.sync.internal

import app.function.NowProvider

internal class EventTracker(val now: NowProvider) {
    val events = ArrayList<EventBatch>()
    var lastTimestamp: Long = 0L

    companion object
}
