package app.profile.state

import app.common.state.emptyStateEvent
import event.StateEvent

/**
 * The profile edit screen's state: what the profile shows, with the pending events of the profile
 * update and of the settings update.
 */
data class DetailsResult(
    val source: DetailsSource,
    val profileResult: StateEvent = emptyStateEvent(),
    val settingsResult: StateEvent = emptyStateEvent(),
)
