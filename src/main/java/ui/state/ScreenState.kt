/*
 * Closed set of screen load states: idle, loading, or failed with its error.
 */
package ui.state

import com.ralravan.foundation.core.model.error.SimpleError

sealed class ScreenState {
    data object Idle : ScreenState()
    data object Loading : ScreenState()
    data class LoadingError(val error: SimpleError) : ScreenState()
}
