/*
 * Models the address screen's states as a closed set: a progress marker, a search with results and
 * flags, a chosen existing address with its label, and a manual-entry form.
 */
package app.address2

import com.ralravan.consumer.core.model.address.Address

sealed class AddressSearchState {
    data object Progress : AddressSearchState()

    data class Search(val isInProgress: Boolean = false, val isEntryError: Boolean = false, val results: List<SearchResult> = emptyList()) : AddressSearchState()

    data class PreExisting(val displayLabel: String, val address: Address) : AddressSearchState()

    /**
     * Every form field must be given; only the three trailing flags default to false.
     */
    data class ManualEntry(val query: String, val id: String, val addressLine1: String, val addressLine2: String, val apartmentNumber: String, val city: String, val postCode: String, val primaryAddress: Boolean = false, val loading: Boolean = false, val oldPostcode: Boolean = false) : AddressSearchState()
}
