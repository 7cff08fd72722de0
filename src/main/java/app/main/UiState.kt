package app.main

/**
 * What the main screen shows (MainState.ui): LoadingState until the theme and unread count are
 * known, then Loaded.
 */
interface UiState
