/*
 * Suspending extensions on ChannelState that pass an event batch or a text to its own processing
 * methods.
 */
package app.callbacks3

import app.sync.internal.EventBatch

internal suspend fun ChannelState.connectBatch(batch: EventBatch) {
    processBatch(batch)
}

internal suspend fun ChannelState.connectText(text: String): Any? {
    return processText(text)
}
