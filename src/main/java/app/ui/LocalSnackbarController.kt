package app.ui

import snackbar.LocalErrorSink

/**
 * Shows a message on the main snackbar: the same local as snackbar.LocalErrorSink, which MainContent
 * provides with the activity's snackbarManager.
 */
val LocalSnackbarController = LocalErrorSink
