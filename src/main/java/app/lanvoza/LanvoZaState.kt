/*
 * Screen state pairing UI state with a navigation event, empty by default.
 */
package app.lanvoza

import app.common2.emptyStateEvent
import app.ui.compose.Navigation

internal data class LanvoZaState(
    val ui: LanvoZaUiState,
    val navigation: Navigation = emptyStateEvent(),
)
