package app.ui.support

import app.chat.model.ChatEvent
import kotlinx.coroutines.flow.FlowCollector

/**
 * Flow collector that passes only [ChatEvent] instances on to the delegate
 * and drops everything else.
 */
class FilteringCollector(
    val delegate: FlowCollector<Any?>,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // Values that are not ChatEvent, null included, are dropped without error.
        if (value is ChatEvent) {
            delegate.emit(value)
        }
    }
}
