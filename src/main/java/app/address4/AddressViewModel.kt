/*
 * Drives the address search and entry flow. Each value written to searchQuery is searched on the
 * IO dispatcher, and the outcome (results, progress, manual-entry fields or a stored address) is
 * written into uiState, which state mirrors for the UI. Picking a suggestion fetches the full
 * address for editing, and saving sanitizes an address before submitting it. The account screen's
 * edit action loads the stored address through loadUserAddress. Search failures show a modal whose
 * retry repeats the query.
 */
package app.address4

import accountstate.AddressViewState
import addressdomain.AddAddressUseCase
import addressdomain.GetAddressWithIdUseCase
import addressdomain.GetUserAddressUseCase
import addressdomain.SearchAddressUseCase
import app.address2.AddressSearchState
import app.account.interaction.AddressEditSelected
import addressform.AddressSuggestion
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ralravan.consumer.core.model.address.Address
import dagger.hilt.android.lifecycle.HiltViewModel
import errormodal.ErrorModalManager
import errormodal.fromSimpleError
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import outcome.UploadFailure
import app.state.UploadSuccess

@HiltViewModel
class AddressViewModel
    @Inject
    constructor(
        private val errorModalManager: ErrorModalManager,
        private val searchAddressUseCase: SearchAddressUseCase,
        internal val getUserAddressUseCase: GetUserAddressUseCase,
        private val getAddressWithIdUseCase: GetAddressWithIdUseCase,
        private val addAddressUseCase: AddAddressUseCase,
    ) : ViewModel() {
        // Starts empty. Because a StateFlow hands its current value to new collectors, the init
        // collector searches for "" as soon as the ViewModel is created.
        internal val searchQuery = MutableStateFlow("")
        internal val uiState = MutableStateFlow(AddressViewState(search = AddressSearchState.Progress))
        // Shared eagerly in viewModelScope, so state holds the latest uiState value even before
        // the UI subscribes.
        val state =
            uiState.stateIn(
                viewModelScope,
                SharingStarted.Eagerly,
                initialValue = AddressViewState(search = AddressSearchState.Progress),
            )
        internal var selectedAddress: Address? = null

        init {
            // collectLatest cancels a search still running when a newer query arrives, so only the
            // latest query's results reach uiState.
            viewModelScope.launch {
                searchQuery
                    .collectLatest { query ->
                        searchAddresses(query = query)
                    }
            }
        }

        private suspend fun searchAddresses(query: String) {
            // Shows an in-progress search before the IO call. The success branch replaces it with
            // a fresh Search that carries only the results.
            uiState.update { state -> state.copy(search = AddressSearchState.Search(isInProgress = true)) }
            when (val result = withContext(Dispatchers.IO) { searchAddressUseCase.searchAddress(query = query) }) {
                is UploadSuccess -> {
                    uiState.update { state ->
                        state.copy(
                            search =
                                AddressSearchState.Search(
                                    results = result.data,
                                ),
                        )
                    }
                }

                is UploadFailure -> {
                    // The retry callback relaunches the same query in viewModelScope. dismissError
                    // then resets the search to an empty Search while the modal is up.
                    errorModalManager.submit(
                        ErrorModalManager.fromSimpleError(result.error) {
                            viewModelScope.launch { searchAddresses(query = query) }
                        },
                    )
                    dismissError()
                }
            }
        }

        fun saveAddress(
            address: Address,
            isManualEntry: Boolean,
            onSaved: (Address) -> Unit,
        ) {
            // Blank optional fields are sent as null
            val sanitizedAddress =
                address.copy(
                    id = address.addressId.takeUnless { it.isNullOrBlank() },
                    line2 = address.line2.takeUnless { it.isNullOrBlank() },
                    county = address.county.takeUnless { it.isNullOrBlank() },
                )
            // The form shows Progress while addAddress runs. After the call returns, onSaved
            // receives the sanitized address rather than the one passed in.
            uiState.update { state -> state.copy(search = AddressSearchState.Progress) }
            viewModelScope.launch {
                addAddressUseCase.addAddress(address = sanitizedAddress, isManualEntry = isManualEntry)
                onSaved(sanitizedAddress)
            }
        }

        fun selectAddress(suggestion: AddressSuggestion) {
            uiState.update { state -> state.copy(search = AddressSearchState.Progress) }
            viewModelScope.launch {
                // A resolved suggestion opens manual entry with oldPostcode false; a null lookup
                // falls back to an empty Search.
                getAddressWithIdUseCase.getAddress(suggestion)?.let { address ->
                    updateAddressFields(address, oldPostcode = false)
                } ?: dismissError()
            }
        }

        // Nullable fields become "" so the manual form never shows null.
        internal fun updateAddressFields(
            address: Address,
            oldPostcode: Boolean,
        ) {
            // query holds the formatted address for the search box, while the other fields prefill
            // the form.
            uiState.update { state ->
                state.copy(
                    search =
                        AddressSearchState.ManualEntry(
                            id = address.addressId.orEmpty(),
                            query = address.formatAddress(),
                            addressLine1 = address.line1.orEmpty(),
                            addressLine2 = address.line2.orEmpty(),
                            apartmentNumber = address.apartmentNumber.orEmpty(),
                            city = address.city.orEmpty(),
                            postCode = address.postcode,
                            oldPostcode = oldPostcode,
                        ),
                )
            }
        }
        // Used after a failed search and after a missing suggestion, so any shown results or form
        // give way to a default Search.
        fun dismissError() {
            uiState.update { state ->
                state.copy(
                    search = AddressSearchState.Search(),
                )
            }
        }

        /** The account screen's actions: the address row's edit loads the stored address; others are not the address's. */
        fun dispatch(action: Any?) {
            // Any other action is ignored. The edit loads without forcing manual entry, so a
            // complete stored address shows as pre-existing.
            if (action == AddressEditSelected) viewModelScope.launch { loadUserAddress(forceUpdate = false) }
        }

        // A null event leaves state unchanged; otherwise navigation is replaced by what its
        // consume returns for that event.
        fun onNavigationConsumed(event: Any?) {
            if (event != null) uiState.update { state -> state.copy(navigation = state.navigation.consume(event)) }
        }

        companion object {
            private const val DEFAULT_VALUE = 0
        }
    }
