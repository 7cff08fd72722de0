package app.assistant3

import app.assistant4.AssistantSseEventHandler

/**
 * The status of the assistant's server-sent event stream that fetchStatus hands back, filled in by
 * the event handler: whether a client (AssistantSseClient) is attached to it.
 */
class SSEStatus {
    var clientAttached: Boolean = false
}

/** Fills in the status from the handler: a client attaches itself through the close callback. */
fun AssistantSseEventHandler.budgetConfigurationStatus(status: SSEStatus) {
    status.clientAttached = onCloseCallback != null
}
