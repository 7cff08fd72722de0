/*
 * Bundles the address search UI state with a navigation event and a flag that defaults to false.
 */
package app.address3

import app.address2.AddressSearchState
import app.common2.emptyStateEvent
import app.ui.compose.Navigation

data class AddressInputScreenState(
    val ui: AddressSearchState,
    val navigation: Navigation = emptyStateEvent(),
    val isZendeNex: Boolean = false,
)
