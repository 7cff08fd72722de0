package app.state2

import app.common2.emptyStateEvent
import app.event.Event

/**
 * navigation and message default to emptyStateEvent(), so a new state carries no pending one-off
 * event.
 */
data class CompleteJobState(
    val jobId: String,
    val jobTitle: String,
    val ui: CompleteJob2,
    val navigation: Event<ServiceOption> = emptyStateEvent(),
    val message: Event<Int> = emptyStateEvent(),
)
