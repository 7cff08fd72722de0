package app.main;

/**
 * What the main screen shows: LoadingState until the theme mode and unread count are known, then
 * Loaded.
 */
public interface UiState {
}
