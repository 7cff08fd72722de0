package accountstate

import app.address2.AddressSearchState
import app.common2.emptyStateEvent
import app.ui.compose.Navigation

/**
 * The address section of the account settings, held by AddressViewModel: the search, the picked
 * or stored address, or the form being edited.
 */
data class AddressViewState(
    val search: AddressSearchState,
    val navigation: Navigation = emptyStateEvent(),
)
