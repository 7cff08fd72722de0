package snackbar

import androidx.compose.runtime.staticCompositionLocalOf

/** Where a screen sends the message of a snackbar (the main screen's snackbar host). */
fun interface ErrorSink {
    fun showSnackbar(message: String)
}

/** The screen's snackbar sink; a composition without one shows no message. */
val LocalErrorSink = staticCompositionLocalOf { ErrorSink { } }
