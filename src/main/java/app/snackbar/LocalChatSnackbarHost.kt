package app.snackbar

import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.staticCompositionLocalOf

/**
 * The snackbar host the screens after posting a job show their messages in; a screen that is not
 * given one uses its own.
 */
val LocalChatSnackbarHost = staticCompositionLocalOf { SnackbarHostState() }
