/*
 * Immutable screen state that pairs the job details UI with per-trade message state, the dispute
 * prompt and navigation. Every field except ui has a default, so a new state needs only the UI
 * value.
 */
package jobdetails

import app.mirotra.DisputePromptLoading
import app.mirotra.DisputePromptState
import app.ui.compose.Navigation
import app.common2.emptyStateEvent

data class JobDetailsState(
    val ui: JobDetailsUi,
    val lastMessagePerTradeUi: QuestionnaireViewModel = ComponentHelpers,
    val disputePromptState: DisputePromptState = DisputePromptLoading.INSTANCE,
    val navigation: Navigation = emptyStateEvent(),
)
