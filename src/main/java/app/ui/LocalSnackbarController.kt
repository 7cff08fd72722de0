package app.ui

import androidx.compose.runtime.staticCompositionLocalOf

/**
 * Shows a message on the main snackbar (the host's showMainSnackbar).
 */
fun interface SnackbarController {
    fun showSnackbar(message: String)
}

/** The main snackbar of the screen's host; none given drops the message. */
val LocalSnackbarController = staticCompositionLocalOf { SnackbarController { } }
