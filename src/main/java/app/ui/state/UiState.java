package app.ui.state;

/**
 * Marker of the conversation's updating states (Idle, Updating and the error types).
 */
public interface UiState {
}
