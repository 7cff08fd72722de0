/*
 * Inbox screen state: the UI model plus a navigation Event, emptyStateEvent() by default.
 */
package app.home.state

import app.common2.emptyStateEvent
import app.ui.compose.Event

internal data class InboxState(
    val ui: InboxUi,
    val navigation: Event<InboxEvent> = emptyStateEvent()
)
