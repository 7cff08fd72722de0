package app.loadstate

/**
 * What a screen that loads one thing shows: LoadingState, LoadedState or FailedState.
 */
interface LoadState
