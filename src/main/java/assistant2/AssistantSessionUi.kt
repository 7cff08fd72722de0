package assistant2

import assistant.AssistantContent
import assistant.AssistantUiState
import assistant.IdleUiState
import com.ralravan.consumer.core.model.assistant.AssistantSession

/**
 * The observed session as the assistant screen shows it: the chat once the user is signed in (the
 * assistant's stream is a signed-in call), idle before.
 */
fun AssistantSession.toUiState(isSignedIn: Boolean): AssistantUiState =
    if (isSignedIn) AssistantContent(session = this) else IdleUiState
