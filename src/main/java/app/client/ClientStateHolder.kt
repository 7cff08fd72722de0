/*
 * Open base class that holds a ClientState, by default read from the shared AnalyticsContext
 * instance when the object is constructed.
 */
package app.client

import app.chat.BookingCacheHolder
import app.state.ClientState

open class ClientStateHolder(
    val clientState: ClientState = BookingCacheHolder.AnalyticsContext.getInstance().clientState
)
