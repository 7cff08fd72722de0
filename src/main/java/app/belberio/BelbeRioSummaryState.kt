/*
 * Pairs a screen state with its navigation, which defaults to emptyStateEvent().
 */
package app.belberio

import app.common2.emptyStateEvent
import app.ui.compose.Navigation

data class BelbeRioSummaryState(
    val ui: BelbeRioUiState,
    val navigation: Navigation = emptyStateEvent()
)
