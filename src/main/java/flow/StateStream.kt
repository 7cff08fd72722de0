package flow

import app.error.ConversationState
import kotlinx.coroutines.flow.StateFlow

/** What the error modal shows: the error submitted last, or null when there is none. */
interface StateStream {
    val errors: StateFlow<ConversationState?>
}
