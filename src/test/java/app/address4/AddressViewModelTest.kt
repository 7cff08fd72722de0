/*
 * Drives AddressViewModel, taken from a ViewModelSession, through its query flow, selectAddress,
 * saveAddress and loadUserAddress. The tests check the search state, the address handed to the
 * save callback, and the profile that the BFF service returns. shown() waits up to SCREEN_WAIT_MS
 * on the state flow for a search state that matches the condition, and fails with the last state
 * otherwise. To sign in, the tests save credentials from the backend's authorization into the
 * component's EncryptedStore. The failure test stops the backend server, so the lookup fails and
 * reports through ErrorModalManager.
 */
package app.address4

import app.address2.AddressSearchState
import app.chat.compose3.toUserCredentials
import app.datastore.EncryptedStore
import app.error.ErrorStateNetwork
import com.ralravan.consumer.core.model.address.Address
import com.ralravan.consumer.datasource.networkapi.service.BFFApiService
import com.ralravan.consumer.datasource.networkapi.service.OpenIdApiService
import errormodal.ErrorModalManager
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update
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
 * The account's address in the account settings: AddressViewModel from the component's ViewModel
 * map, looking addresses up and saving the picked one at the backend stand-in.
 */
@RunWith(RobolectricTestRunner::class)
class AddressViewModelTest {

    @get:Rule val session = ViewModelSession()
    private val backend get() = session.backend
    private val component get() = session.component

    /**
     * No collector is started here; shown() collects the state flow itself.
     */
    private fun viewModel(): AddressViewModel {
        return session.viewModel(AddressViewModel::class.java).also { viewModel ->
        }
    }

    private fun AddressViewModel.shown(condition: (AddressSearchState) -> Boolean): AddressSearchState = runBlocking {
        // The condition is tested on each state's search part, and that part is returned; a
        // current state that already matches returns at once.
        withTimeoutOrNull(SCREEN_WAIT_MS) { state.first { condition(it.search) } }?.search ?: error("not shown: ${state.value}")
    }

    @Test
    fun aPostcodeListsItsAddressesAndThePickedOneBecomesTheAccountsAddress() {
        runBlocking {
            (component.encryptedStoreProvider.get() as EncryptedStore).saveFile(BackendSession.authorize(component.openIdApiServiceProvider.get() as OpenIdApiService).toUserCredentials())
        }
        val viewModel = viewModel()

        // What the screen's query field hands on to.
        viewModel.searchQuery.update { "N1 0" }
        // The query is set by updating searchQuery directly. Waiting for exactly addr-4 skips
        // progress states and any results from earlier queries.
        val results = (viewModel.shown { (it as? AddressSearchState.Search)?.results?.map { r -> r.id } == listOf("addr-4") } as AddressSearchState.Search).results

        // Selecting the only suggestion opens the manual-entry form, filled from the retrieved
        // address.
        viewModel.selectAddress(results.single())
        val form = viewModel.shown { it is AddressSearchState.ManualEntry } as AddressSearchState.ManualEntry
        // oldPostcode is false because the retrieved address has a postcode, in contrast to the
        // last test.
        assertEquals(listOf("5 Upper Street", "London", "N1 0NY", "false"), listOf(form.addressLine1, form.city, form.postCode, form.oldPostcode.toString()))

        // A blank second line and county are saved as absent.
        var saved: Address? = null
        // isManualEntry is false because the address came from a lookup, and the callback receives
        // the address as saved.
        viewModel.saveAddress(Address(form.id, form.addressLine1, "  ", null, form.city, form.postCode, county = ""), isManualEntry = false) { saved = it }
        // The callback runs later, so the test waits on the main thread until it has fired.
        BackendSession.awaitMain { saved != null }
        // The seventh argument is county, so a null there shows the empty county was cleared too.
        assertEquals(Address("addr-4", "5 Upper Street", null, null, "London", "N1 0NY", null), saved)
        val profile = runBlocking { (component.bffApiServiceProvider.get() as BFFApiService).getProfile() }
        // The saved address also becomes the profile's primary address on the backend.
        assertEquals("addr-4", profile.primaryAddress?.id)
        assertTrue(profile.addresses.any { it.id == "addr-4" && it.line2 == null })
    }

    @Test
    fun aLookupTheServiceCannotAnswerShowsTheNetworkErrorAndAnEmptySearch() {
        val viewModel = viewModel()
        // The test waits for a settled, empty Search before stopping the server, so the failure
        // comes only from the new query.
        viewModel.shown { it is AddressSearchState.Search && !it.isInProgress }
        backend.server.stop()
        viewModel.searchQuery.update { "SW1A" }

        val errors = (component.errorModalManagerProvider.get() as ErrorModalManager).errors
        // The wait skips null values, so it returns the first modal that the failed lookup raised.
        val error = runBlocking { withTimeoutOrNull(SCREEN_WAIT_MS) { errors.first { it != null } } }
        assertTrue(error is ErrorStateNetwork)
        // The failed lookup's progress is cleared.
        assertEquals(AddressSearchState.Search(), viewModel.shown { it == AddressSearchState.Search() })
    }

    @Test
    fun aStoredAddressWithoutItsPostcodeOpensTheFormMarkedAsAnOldPostcode() {
        val viewModel = viewModel()
        // The ViewModel settles on an empty search first, before this user has any address.
        viewModel.shown { it is AddressSearchState.Search && !it.isInProgress }
        val users = component.userRepositoryProvider.get() as app.profile.network.UserRepository
        runBlocking {
            (component.encryptedStoreProvider.get() as EncryptedStore).saveFile(BackendSession.authorize(component.openIdApiServiceProvider.get() as OpenIdApiService).toUserCredentials())
            // An address kept from before postcodes were asked for, made the primary one.
            val old = (component.bffApiServiceProvider.get() as BFFApiService).addUserAddress(Address(null, "2 Old Lane", city = "Leeds", postcode = " "))
            // fetchCurrent runs after the update and before loadUserAddress with forceUpdate =
            // false, so the load follows a fetch that already includes the new primary address.
            users.updateAddress(old).getOrThrow()
            users.fetchCurrent().getOrThrow()
            viewModel.loadUserAddress(forceUpdate = false)
        }
        val form = viewModel.shown { it is AddressSearchState.ManualEntry } as AddressSearchState.ManualEntry
        // The single-space postcode reaches the form as an empty string, and oldPostcode is set to
        // true.
        assertEquals(listOf("2 Old Lane", "Leeds", "", "true"), listOf(form.addressLine1, form.city, form.postCode, form.oldPostcode.toString()))
    }
}
