package messages

import kotlinx.coroutines.flow.StateFlow

/**
 * Where the app posts a message for the user (a string resource or a text) until it is shown and
 * cleared (UiMessageBus).
 */
interface ErrorSink {
    val events: StateFlow<UiMessage?>

    fun emitCode(code: Int)

    fun emitMessage(message: String)

    fun clear()
}
