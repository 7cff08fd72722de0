/*
 * Process-wide holder of the latest UI message. Emitters replace it with a resource-code or text
 * message, and clear resets it to null.
 */
package app.startup

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import messages.ErrorSink
import messages.UiMessage

object UiMessageBus : ErrorSink {
    /**
     * As a StateFlow it keeps only the newest value, so a message replaced before collection is
     * never seen, and new collectors get the current value immediately.
     */
    private val _events = MutableStateFlow<UiMessage?>(null)

    override val events: StateFlow<UiMessage?> = _events

    override fun emitCode(code: Int) {
        _events.value = UiMessage.Resource(code)
    }

    override fun emitMessage(message: String) {
        _events.value = UiMessage.Text(message)
    }

    override fun clear() {
        _events.value = null
    }
}
