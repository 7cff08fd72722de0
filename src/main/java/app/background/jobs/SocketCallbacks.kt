/*
 * Supplies empty default handlers for socket messages, events, resets, disconnects and errors, so
 * a subclass overrides only the callbacks it needs; isActive returns true unless overridden.
 */
package app.background.jobs

import chat.providers.ProviderEvent
import chat.providers.ProviderMessage
import errors.ConnectionError
import session.DisconnectCause

open class SocketCallbacks {
    open fun isActive(): Boolean = true

    open fun onEventReceived(event: ProviderMessage) {}
    open fun onReset() {}
    open fun onDisconnect(cause: DisconnectCause) {}
    open fun onError(error: ConnectionError) {}
    open fun onEvent(event: ProviderEvent) {}
}
