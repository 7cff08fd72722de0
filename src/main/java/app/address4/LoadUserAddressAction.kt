/*
 * Adds the AddressViewModel step that reads the stored address into selectedAddress and picks the
 * matching search state.
 */
package app.address4

import app.address2.AddressSearchState
import kotlinx.coroutines.flow.update

// Shows the stored address as pre-existing when it is complete, otherwise opens manual entry
internal suspend fun AddressViewModel.loadUserAddress(forceUpdate: Boolean) {
    selectedAddress = getUserAddressUseCase.getAddress()
    // Complete means line1, city and postcode are all non-blank. A blank city alone makes this
    // false, which opens manual entry with oldPostcode true.
    val hasPostcode =
        selectedAddress?.line1?.isNotBlank() == true &&
            selectedAddress?.city?.isNotBlank() == true &&
            selectedAddress?.postcode?.isNotBlank() == true

    selectedAddress?.run {
        if (forceUpdate || !hasPostcode) {
            updateAddressFields(this, !hasPostcode)
        } else {
            uiState.update { state ->
                state.copy(
                    search = AddressSearchState.PreExisting(this.formatAddress(), this),
                )
            }
        }
    } ?: uiState.update { state ->
        state.copy(
            search =
                AddressSearchState.Search(),
        )
    }
}
