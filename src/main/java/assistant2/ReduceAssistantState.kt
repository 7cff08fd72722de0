/*
 * Builds the assistant state from the current UI state, a session and a session result, passing
 * both navigation values through unchanged. A SessionState result keeps or creates content that
 * carries the session and the user's first name. A SessionEmpty result resets the UI state to
 * idle, whatever it was before.
 */
package assistant2

import assistant.AssistantContent
import assistant.AssistantState
import assistant.AssistantUiState
import assistant.IdleUiState
import com.ralravan.consumer.core.model.assistant.AssistantSession
import app.ui.compose.Navigation
import session.SessionEmpty
import session.SessionResult
import app.session2.SessionState
import app.session2.SessionWithUser

class ReduceAssistantState
{
    operator fun invoke(
        state: AssistantUiState,
        isAnonymous: Navigation,
        job: Navigation,
        notes: AssistantSession?,
        result: SessionResult
    ): AssistantState
    {
        return AssistantState(
            AssistantUiState = when (result)
            {
                is SessionState -> when (state)
                {
                    is AssistantContent -> state.copy(
                        session = notes,
                        userFirstName = (result as? SessionWithUser)?.user?.firstName.orEmpty(),
                    )

                    // From idle, a non-empty result creates new content. The first name falls back
                    // to an empty string when the result carries no user.
                    IdleUiState -> AssistantContent(
                        session = notes,
                        userFirstName = (result as? SessionWithUser)?.user?.firstName.orEmpty(),
                    )
                }

                SessionEmpty -> IdleUiState
            },
            isAnonymous = isAnonymous,
            job = job
        )
    }
}
