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
) {
    /** ui under the name the complete-job screen reads. */
    val content: CompleteJob2 get() = ui

    /** The confirmation sheet's question: the job and the trade chosen for it. */
    val confirmationMessage: String
        get() = "Mark \"$jobTitle\" as completed by ${(ui as? TradeContent)?.selectedTrade?.name ?: "the trade"}?"
}
