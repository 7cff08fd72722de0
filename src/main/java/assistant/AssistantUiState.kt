package assistant

/**
 * What the assistant screen shows: nothing yet (IdleUiState) or the chat with its input
 * (AssistantContent).
 */
interface AssistantUiState

/** The assistant screen before the session is loaded. */
data object IdleUiState : AssistantUiState
