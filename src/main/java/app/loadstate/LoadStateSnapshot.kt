package app.loadstate

import app.common2.emptyStateEvent
import app.ui.compose.Navigation

/**
 * The screen's state: what is loaded, the trade's name for the top bar, and navigation not yet
 * consumed.
 */
data class LoadStateSnapshot(
    val tradeName: String,
    val loadState: LoadState = LoadingState.INSTANCE,
    val navigation: Navigation = emptyStateEvent()
)
