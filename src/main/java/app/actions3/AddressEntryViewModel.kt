/*
 * Runs an address entry screen by keeping one mutable screen state that user interactions, search
 * results and address lookups replace, and exposing it with isZendeNex overwritten by the lead
 * enrichment feature flag. Typed queries pass through searchQuery, and the init collector drops
 * blank values and uses collectLatest, so a newer query cancels a search still running. Saving an
 * address or picking a result first resets the screen to Progress, and a launched coroutine later
 * sets the form or the navigation. Navigation is stored as state: each call builds it from the
 * current navigation via navigate, and the route argument and the flag pick the target.
 */
package app.actions3

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.address2.AddressSearchState
import app.address2.FormState
import app.featureflag.FeatureFlagFlowProvider
import app.useraddress.AddressRepositoryHolder
import app.useraddress.AddressRepositoryWrapper
import app.useraddress.FetchUserAddressUseCase
import app.useraddress.UserRepositoryHolder
import app.error.ConversationStore
import errormodal.errorModal
import addressselection.AddressInteraction
import app.address3.AddressInputScreenState
import addressscreen.NavigateBackWithResult
import app.address3.NavigateToZendeNex
import app.address3.NavigateToStartOptions
import searchresult.UploadFailure
import app.state.UploadSuccess
import addressroute.AddressRoute
import routing.decodeRoute
import flowutils.startWithDefaultTimeout
import address.selection.ClearSelectedAction
import address.selection.ContinueSelected
import address.selection.EditSelected
import address.selection.ManualEntrySelectedAction
import address.selection.PopBackStackAction
import address.selection.PrePopulateAddress
import address.selection.QuerySubmitted
import address.selection.ResultSelected
import com.ralravan.consumer.core.model.address.Address
import com.ralravan.consumer.core.model.feature.AppFeatureFlag
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import javax.inject.Inject

@HiltViewModel
internal class AddressEntryViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    observeFeatureFlagUseCase: FeatureFlagFlowProvider,
    private val errorModalManager: ConversationStore,
    private val getAddressWithIdUseCase: AddressRepositoryHolder,
    private val getUserAddressUseCase: FetchUserAddressUseCase,
    private val searchAddressUseCase: AddressRepositoryWrapper,
    private val addAddressUseCase: UserRepositoryHolder,
) : ViewModel()
{
    /**
     * Set only by loadUserAddress: the fetched user address, or the route's initial address when
     * the fetch gives null.
     */
    var currentAddress: Address? = null
    /**
     * Used only as the fallback in loadUserAddress when there is no stored user address.
     */
    private val initialAddress = savedStateHandle.getRouteArgs().value
    /**
     * Stays in Progress until prefill, an interaction or a search replaces it.
     */
    private val uiState = MutableStateFlow(AddressInputScreenState(AddressSearchState.Progress))

    /**
     * Starts empty, and the init filter drops it, so no search runs at startup.
     */
    private val searchQuery = MutableStateFlow("")
    /**
     * This is the route argument, separate from the state's flag-driven isZendeNex.
     */
    private val isZendeNex: Boolean = savedStateHandle.getRouteArgs().isZendeNex

    /**
     * The emitted isZendeNex always comes from the feature flag and replaces whatever
     * uiState holds. Until then, Progress with false is shown.
     */
    val uiStateFlow: StateFlow<AddressInputScreenState> = uiState
        .combine(observeFeatureFlagUseCase.observeFeatureFlag(AppFeatureFlag.LEAD_ENRICHMENT)) { state, zendeNexEnabled ->
            state.copy(isZendeNex = zendeNexEnabled)
        }
        .startWithDefaultTimeout(viewModelScope, AddressInputScreenState(AddressSearchState.Progress, isZendeNex = false))

    init {
        viewModelScope.launch {
            // StateFlow skips values equal to the current one, so submitting the same query twice
            // in a row does not search again.
            searchQuery.filter { it.isNotBlank() }.collectLatest { query ->
                searchAddress(query)
            }
        }
    }

    /**
     * Builds the typed AddressRoute from the saved state with the route's type map; it is called
     * twice, once for initialAddress and once for isZendeNex.
     */
    private fun SavedStateHandle.getRouteArgs(): AddressRoute = decodeRoute(this, AddressRoute::class, AddressRoute.typeMap)

    /**
     * The route argument wins over the flag. For example, a route value of false with the flag on
     * gives NavigateToZendeNex, and both false gives NavigateToStartOptions.
     */
    fun navigateToZendeNex(address: Address) {
        // Opened from lead enrichment: hand the address back to the caller
        if (isZendeNex) {
            uiState.update { state ->
                state.copy(
                    navigation = uiStateFlow.value.navigation.navigate(
                        NavigateBackWithResult(address)
                    )
                )
            }
        } else if (uiStateFlow.value.isZendeNex) {
            uiState.update { state ->
                state.copy(
                    navigation = uiStateFlow.value.navigation.navigate(
                        NavigateToZendeNex(address)
                    )
                )
            }
        } else {
            uiState.update { state ->
                state.copy(
                    navigation = uiStateFlow.value.navigation.navigate(
                        NavigateToStartOptions(address)
                    )
                )
            }
        }
    }

    /**
     * Marks the search as in progress, runs the use case off the main thread, then shows the
     * results on success or shows a retryable error on failure.
     */
    suspend fun searchAddress(query: String) {
        uiState.update { state ->
            state.copy(
                ui = AddressSearchState.Search(isInProgress = true)
            )
        }

        val result = withContext(Dispatchers.IO) {
            searchAddressUseCase(query)
        }

        when (result) {
            is UploadSuccess -> {
                uiState.update { state ->
                    state.copy(
                        ui = AddressSearchState.Search(
                            results = result.data
                        )
                    )
                }
            }

            is UploadFailure -> {
                // The modal's retry action starts the same query again in viewModelScope, outside
                // the collectLatest collector, so a new query typed meanwhile does not cancel that
                // retry.
                errorModalManager.submit(
                    errorModal(result.error) {
                        viewModelScope.launch {
                            searchAddress(query)
                        }
                    }
                )

                // Runs right after the modal is submitted, so the screen goes back to its initial
                // state while the error is showing.
                clearState()
            }
        }
    }

    /**
     * Turns blank optional text into null before saving. For example, line2 "  " becomes null, and
     * id comes from addressId, not from the existing id.
     */
    fun confirmAddress(address: Address, updatePrimaryAddress: Boolean) {
        val finalAddress = address.copy(
            id = address.addressId.takeIf { !it.isNullOrBlank() },
            line2 = address.line2.takeIf { !it.isNullOrBlank() },
            apartmentNumber = address.apartmentNumber.takeIf { !it.isNullOrBlank() },
        )

        // This replaces the whole state, so earlier navigation and results are dropped while the
        // save runs.
        uiState.update {
            AddressInputScreenState(AddressSearchState.Progress)
        }

        // Navigation waits until addAddressUseCase returns; what it returns is not checked.
        viewModelScope.launch {
            addAddressUseCase(finalAddress, updatePrimaryAddress)
            navigateToZendeNex(finalAddress)
        }
    }

    /**
     * Looks up the full address for a picked search result. When the lookup gives null, the screen
     * stays in Progress.
     */
    fun onAddressClicked(result: FormState) {
        uiState.update {
            AddressInputScreenState(AddressSearchState.Progress)
        }

        viewModelScope.launch {
            val address = getAddressWithIdUseCase(result)
            if (address != null) {
                populateForm(address, false)
            }
        }
    }


    fun onInteraction(interaction: AddressInteraction) {
        when (interaction) {
            is PrePopulateAddress -> {
                viewModelScope.launch {
                    loadUserAddress(interaction.skipPreExistingState)
                }
            }

            PopBackStackAction.INSTANCE -> {
                // Back from manual entry returns to the initial state instead of leaving; from any
                // other state the screen closes with a null result.
                if (uiState.value.ui is AddressSearchState.ManualEntry) {
                    clearState()
                } else {
                    uiState.update {
                        it.copy(navigation = uiStateFlow.value.navigation.navigate(NavigateBackWithResult(null)))
                    }
                }
            }

            ManualEntrySelectedAction.INSTANCE -> {
                // A blank manual form with seven empty fields.
                uiState.update {
                    AddressInputScreenState(
                        ui = AddressSearchState.ManualEntry("", "", "", "", "", "", "")
                    )
                }
            }

            is QuerySubmitted -> {
                // Only stores the query; the collector started in init runs the search.
                searchQuery.update { interaction.query }
            }

            ClearSelectedAction.INSTANCE -> {
                clearState()
            }

            is ResultSelected -> {
                onAddressClicked(interaction.addressResult)
            }

            is EditSelected -> {
                // Opens the form with loading false, without fetching anything.
                populateForm(interaction.address, false)
            }

            is ContinueSelected -> {
                confirmAddress(interaction.addressIn, interaction.updatePrimaryAddress)
            }
        }
    }

    fun clearState() {
        uiState.update { InitialStateFactory.createInitialState() }
    }

    /**
     * Turns null fields into empty strings for the form. The loading flag is set from
     * forceRefresh.
     */
    fun populateForm(address: Address, forceRefresh: Boolean) {
        uiState.update {
            AddressInputScreenState(
                AddressSearchState.ManualEntry(
                    query = address.formatAddress(),
                    id = address.addressId ?: "",
                    addressLine1 = address.line1 ?: "",
                    addressLine2 = address.line2 ?: "",
                    apartmentNumber = address.apartmentNumber ?: "",
                    city = address.city ?: "",
                    postCode = address.postcode,
                    loading = forceRefresh
                )
            )
        }
    }

    private suspend fun loadUserAddress(forceRefresh: Boolean) {
        // A stored user address takes priority over the route's address.
        currentAddress = getUserAddressUseCase.fetchAddress() ?: initialAddress
        // Editing needs line1, city and postcode all non-blank. For example, a null city gives
        // false.
        val canEdit = currentAddress?.let { address ->
            !address.line1.isNullOrBlank() &&
                !address.city.isNullOrBlank() &&
                address.postcode.isNotBlank()
        } == true

        if (currentAddress == null) {
            clearState()
        } else if (forceRefresh || !canEdit) {
            // A forced refresh or an incomplete address opens the form. It is loading only when
            // the address is incomplete, so a forced refresh of a complete address is not loading.
            populateForm(currentAddress!!, !canEdit)
        } else {
            // A complete address without a forced refresh is shown as a pre-existing choice.
            uiState.update {
                currentAddress?.let { existingAddress ->
                    AddressInputScreenState(
                        AddressSearchState.PreExisting(
                            existingAddress.formatAddress(),
                            existingAddress
                        )
                    )
                } ?: InitialStateFactory.createInitialState()
            }
        }
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
