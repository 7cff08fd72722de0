/*
 * Drives AddressEntryViewModel through user interactions and waits on its uiStateFlow until an
 * expected screen state appears, then checks the search results, the manual-entry form, the queued
 * navigation events and what the backend stored. ViewModelSession, a JUnit rule, supplies the
 * backend and the dependency component. Each test builds its ViewModel through viewModel(), which
 * also starts a collector so the combined state keeps producing values, and reads states through
 * shown(). Some tests save credentials from the backend's authorization into the component's
 * EncryptedStore before the ViewModel is built. The lead-enrichment flag is set in the component's
 * FeatureFlagRepository and is turned off again in a finally block.
 */
package app.actions3

import address.selection.ContinueSelected
import address.selection.EditSelected
import addressscreen.NavigateBackWithResult
import address.selection.QuerySubmitted
import address.selection.ResultSelected
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.address.AddressSuggestion
import app.address2.AddressSearchState
import app.address3.AddressInputScreenState
import app.address3.NavigateToStartOptions
import app.address3.NavigateToZendeNex
import app.chat.compose3.toUserCredentials
import app.datastore.EncryptedStore
import app.error.ErrorStateNetwork
import app.featureflags2.FeatureFlagRepository
import app.featureflags3.FeatureFlagSource
import com.ralravan.consumer.core.model.address.Address
import com.ralravan.consumer.datasource.networkapi.service.BFFApiService
import com.ralravan.consumer.datasource.networkapi.service.OpenIdApiService
import errormodal.ErrorModalManager
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.job
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeoutOrNull
import landing.BackendSession
import landing.SCREEN_WAIT_MS
import landing.ViewModelSession
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The job's address in the post-a-job funnel: AddressEntryViewModel from the component's
 * ViewModel map, searching and retrieving addresses at the backend stand-in; the chosen address
 * goes back to lead enrichment's questions that opened it, or on to them while their flag is on.
 */
@RunWith(RobolectricTestRunner::class)
class AddressEntryViewModelTest {

    /**
     * The rule owns the session; backend and component are getters, so each use reads the
     * session's current objects.
     */
    @get:Rule val session = ViewModelSession()
    private val backend get() = session.backend
    private val component get() = session.component

    // Opened from the category step: no address yet, not for lead enrichment.
    private fun viewModel(args: SavedStateHandle = SavedStateHandle()): AddressEntryViewModel {
        // The session builds the ViewModel with the given SavedStateHandle as its arguments, and
        // the default handle is empty. The collector runs in viewModelScope, so it ends when the
        // ViewModel is cleared, and its job is also handed to session.keep.
        return session.viewModel(AddressEntryViewModel::class.java, args).also { viewModel ->
            // The screen's collection, which keeps the flag-combined state running.
            session.keep(viewModel.viewModelScope.launch { viewModel.uiStateFlow.collect {} })
        }
    }

    /**
     * first(condition) suspends until a matching state is emitted, and a current state that
     * already matches returns at once. On timeout withTimeoutOrNull yields null, and error()
     * reports the state that was showing.
     */
    private fun AddressEntryViewModel.shown(condition: (AddressInputScreenState) -> Boolean): AddressInputScreenState = runBlocking {
        withTimeoutOrNull(SCREEN_WAIT_MS) { uiStateFlow.first(condition) } ?: error("not shown: ${uiStateFlow.value}")
    }

    @Test
    fun aPostcodeListsItsAddressesAndThePickedOneGoesOnToTheStartOptions() {
        // Signed in as the sign-in page does, in the component's store.
        runBlocking {
            (component.encryptedStoreProvider.get() as EncryptedStore).saveFile(BackendSession.authorize(component.openIdApiServiceProvider.get() as OpenIdApiService).toUserCredentials())
        }
        val viewModel = viewModel()

        // A blank query never searches.
        viewModel.onInteraction(QuerySubmitted("   "))
        // The test submits a partial postcode, and the next line waits until its suggestions
        // arrive.
        viewModel.onInteraction(QuerySubmitted("SW1A 2A"))
        // Any in-progress or empty Search states emitted before the results are skipped by the
        // condition.
        val results = (viewModel.shown { (it.ui as? AddressSearchState.Search)?.results?.isNotEmpty() == true }.ui as AddressSearchState.Search).results
        assertEquals(listOf("addr-1", "addr-2"), results.map { it.id })

        // Selecting a suggestion opens the manual-entry form filled from the full address of
        // addr-1.
        viewModel.onInteraction(ResultSelected(results.first()))
        val form = viewModel.shown { it.ui is AddressSearchState.ManualEntry }.ui as AddressSearchState.ManualEntry
        assertEquals("10 Downing Street" to "SW1A 2AA", form.addressLine1 to form.postCode)

        // line2 is whitespace and apartmentNumber is empty, so both count as blank inputs for
        // ContinueSelected.
        val address = Address(form.id, form.addressLine1, "  ", "", form.city, form.postCode)
        viewModel.onInteraction(ContinueSelected(address))
        // Blank optional fields are saved as absent.
        val saved = address.copy(line2 = null, apartmentNumber = null)
        // The events are compared as a set, so exactly one NavigateToStartOptions carrying the
        // cleaned address must be queued.
        assertEquals(setOf<Any>(NavigateToStartOptions(saved)), viewModel.shown { it.navigation.events.isNotEmpty() }.navigation.events)
        // The profile is read straight from the BFF service to confirm that continuing also stored
        // the address on the account.
        val stored = runBlocking { (component.bffApiServiceProvider.get() as BFFApiService).getProfile() }.addresses
        assertTrue(stored.any { it.id == "addr-1" && it.line1 == "10 Downing Street" })
    }

    @Test
    fun forLeadEnrichmentTheAddressGoesBackAndWithItsFlagOnToTheQuestions() {
        session.signIn()
        val address = Address("addr-1", "10 Downing Street", null, null, "London", "SW1A 2AA")
        // Opened by lead enrichment's questions: the address is handed back to them.
        val back = viewModel(SavedStateHandle(mapOf("isZendeNex" to true)))
        back.onInteraction(ContinueSelected(address))
        // With isZendeNex true in the arguments, continuing queues NavigateBackWithResult with the
        // address unchanged, since it has no blank fields to clear.
        assertEquals(setOf<Any>(NavigateBackWithResult(address)), back.shown { it.navigation.events.isNotEmpty() }.navigation.events)

        // The casts reach the writable flag repository behind the component's flag source.
        val flags = (component.featureFlagSourceProvider.get() as FeatureFlagSource).storage as FeatureFlagRepository
        runBlocking { flags.setFlagValue("lead_enrichment", true) }
        try {
            // This ViewModel has no isZendeNex argument. Waiting for isZendeNex in its state shows
            // that the flag alone turns the mode on before continuing.
            val viewModel = viewModel()
            viewModel.shown { it.isZendeNex }
            viewModel.onInteraction(ContinueSelected(address))
            assertEquals(setOf<Any>(NavigateToZendeNex(address)), viewModel.shown { it.navigation.events.isNotEmpty() }.navigation.events)
        } finally {
            // The flag store is one per process: later tests see the flag off again.
            runBlocking { flags.setFlagValue("lead_enrichment", false) }
        }
    }

    @Test
    fun aSearchTheServiceCannotAnswerShowsTheNetworkErrorAndClears() {
        val viewModel = viewModel()
        // The test waits for the initial Progress state, so the server stops only after the
        // ViewModel has begun loading.
        viewModel.shown { it.ui == AddressSearchState.Progress }
        // With the server stopped, the search request that follows cannot be answered.
        backend.server.stop()
        viewModel.onInteraction(QuerySubmitted("SW1A"))

        val errors = (component.errorModalManagerProvider.get() as ErrorModalManager).errors
        // The wait skips null values, so it returns the first modal that the failed search raised.
        val error = runBlocking { withTimeoutOrNull(SCREEN_WAIT_MS) { errors.first { it != null } } }
        assertTrue(error is ErrorStateNetwork)
        // After the failure, ui returns to a default Search instead of staying in progress.
        assertEquals(AddressSearchState.Search(), viewModel.shown { it.ui == AddressSearchState.Search() }.ui)
    }

    @Test
    fun editingAnAddressKeepsItsApartmentNumber() {
        val viewModel = viewModel()
        // The fourth Address argument is apartmentNumber, so the form must copy "Flat 2" across
        // from it.
        viewModel.onInteraction(EditSelected(Address("addr-1", "10 Downing Street", null, "Flat 2", "London", "SW1A 2AA")))
        val form = viewModel.shown { it.ui is AddressSearchState.ManualEntry }.ui as AddressSearchState.ManualEntry
        assertEquals("Flat 2", form.apartmentNumber)
    }

    @Test
    fun anUnknownPostcodeFindsNoAddress() {
        val viewModel = viewModel()
        viewModel.onInteraction(QuerySubmitted("ZZ9 9ZZ"))
        // The condition waits for isInProgress to be false, which means the search has finished.
        val shown = viewModel.shown { (it.ui as? AddressSearchState.Search)?.isInProgress == false }
        // The finished state equals a Search holding only an empty result list, with every other
        // field at its default.
        assertEquals(AddressSearchState.Search(results = emptyList<AddressSuggestion>()), shown.ui)
    }
}
