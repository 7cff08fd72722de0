package app.call.audio

/**
 * The main screen's navigation that MainNavigationHandler (kind 0) takes: AudioNavigationStart is the
 * ongoing call's notification tap, which opens the call screen on the ongoing call.
 */
sealed interface AudioNavigation

data object AudioNavigationStart : AudioNavigation
