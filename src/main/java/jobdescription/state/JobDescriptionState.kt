/*
 * Pairs the current UiState with a navigation event that defaults to empty.
 */
package jobdescription.state

import app.common.emptyStateEvent
import app.event.StateEvent

internal data class JobDescriptionState(
    val ui: UiState,
    val navigation: StateEvent<Any> = emptyStateEvent(),
)
