/*
 * Carries the message, optional action label and result callback for one snackbar; the duration
 * follows actionLabel unless it is given.
 */
package app.brand.theme

import androidx.compose.material3.SnackbarDuration

import callback.ResultCallback

/**
 * Duration is fixed at construction, so copy(actionLabel = ...) keeps the old duration instead of
 * recomputing it.
 */
data class SnackbarDetails(
    val message: String,
    val actionLabel: String? = null,
    val withDismissAction: Boolean = false,
    val duration: SnackbarDuration = if (actionLabel == null) SnackbarDuration.Short else SnackbarDuration.Indefinite,
    val onResult: ResultCallback? = null
)
