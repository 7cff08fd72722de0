package app.address4

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import androidx.test.core.app.ApplicationProvider
import app.address2.AddressSearchState
import app.chat.compose3.toUserCredentials
import app.datastore.EncryptedStore
import app.di5.ApplicationComponentImpl
import app.di5.HiltViewModelComponentImpl
import app.error.ErrorStateNetwork
import com.ralravan.consumer.core.model.address.Address
import com.ralravan.consumer.datasource.networkapi.service.BFFApiService
import com.ralravan.consumer.datasource.networkapi.service.OpenIdApiService
import com.ralravan.consumer.host.AndroidKeyStoreStandIn
import com.ralravan.consumer.host.Connectivity
import dagger.hilt.android.internal.modules.ApplicationContextModule
import errormodal.ErrorModalManager
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit
import javax.inject.Provider
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.job
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.test.resetMain
import kotlinx.coroutines.test.setMain
import kotlinx.coroutines.withTimeoutOrNull
import landing.BackendSession
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The account's address in the account settings: AddressViewModel from the component's ViewModel
 * map, looking addresses up and saving the picked one at the backend stand-in.
 */
@RunWith(RobolectricTestRunner::class)
class AddressViewModelTest {

    @get:Rule val folder = TemporaryFolder()
    private val main = Executors.newSingleThreadExecutor().asCoroutineDispatcher()
    private val jobs = mutableListOf<Job>()
    private lateinit var backend: BackendSession
    private lateinit var component: ApplicationComponentImpl

    @Before
    fun start() {
        Dispatchers.setMain(main)
        AndroidKeyStoreStandIn.install()
        backend = BackendSession(folder.root)
        Connectivity.connect(ApplicationProvider.getApplicationContext())
        component = ApplicationComponentImpl(ApplicationContextModule(ApplicationProvider.getApplicationContext()))
    }

    @After
    fun stop() {
        backend.stop()
        runBlocking { jobs.forEach { it.cancelAndJoin() } }
        Dispatchers.resetMain()
        main.close()
        (main.executor as ExecutorService).awaitTermination(5, TimeUnit.SECONDS)
    }

    private fun viewModel(): AddressViewModel {
        val providers = HiltViewModelComponentImpl(component, null, null, null, SavedStateHandle()).hiltViewModelMap
        return ((providers[AddressViewModel::class.java] as Provider<*>).get() as AddressViewModel).also { viewModel ->
            jobs += viewModel.viewModelScope.coroutineContext.job
        }
    }

    private fun AddressViewModel.shown(condition: (AddressSearchState) -> Boolean): AddressSearchState = runBlocking {
        withTimeoutOrNull(10_000) { state.first { condition(it.search) } }?.search ?: error("not shown: ${state.value}")
    }

    @Test
    fun aPostcodeListsItsAddressesAndThePickedOneBecomesTheAccountsAddress() {
        runBlocking {
            (component.encryptedStoreProvider.get() as EncryptedStore).saveFile(BackendSession.authorize(component.openIdApiServiceProvider.get() as OpenIdApiService).toUserCredentials())
        }
        val viewModel = viewModel()

        // What the screen's query field hands on to.
        viewModel.searchQuery.update { "N1 0" }
        val results = (viewModel.shown { (it as? AddressSearchState.Search)?.results?.map { r -> r.id } == listOf("addr-4") } as AddressSearchState.Search).results

        viewModel.selectAddress(results.single())
        val form = viewModel.shown { it is AddressSearchState.ManualEntry } as AddressSearchState.ManualEntry
        assertEquals(listOf("5 Upper Street", "London", "N1 0NY", "false"), listOf(form.addressLine1, form.city, form.postCode, form.oldPostcode.toString()))

        // A blank second line and county are saved as absent.
        var saved: Address? = null
        viewModel.saveAddress(Address(form.id, form.addressLine1, "  ", null, form.city, form.postCode, county = ""), isManualEntry = false) { saved = it }
        BackendSession.awaitMain { saved != null }
        assertEquals(Address("addr-4", "5 Upper Street", null, null, "London", "N1 0NY", null), saved)
        val profile = runBlocking { (component.bffApiServiceProvider.get() as BFFApiService).getProfile() }
        assertEquals("addr-4", profile.primaryAddress?.id)
        assertTrue(profile.addresses.any { it.id == "addr-4" && it.line2 == null })
    }

    @Test
    fun aLookupTheServiceCannotAnswerShowsTheNetworkErrorAndAnEmptySearch() {
        val viewModel = viewModel()
        viewModel.shown { it is AddressSearchState.Search && !it.isInProgress }
        backend.server.stop()
        viewModel.searchQuery.update { "SW1A" }

        val errors = (component.errorModalManagerProvider.get() as ErrorModalManager).errors
        val error = runBlocking { withTimeoutOrNull(10_000) { errors.first { it != null } } }
        assertTrue(error is ErrorStateNetwork)
        // The failed lookup's progress is cleared.
        assertEquals(AddressSearchState.Search(), viewModel.shown { it == AddressSearchState.Search() })
    }

    @Test
    fun aStoredAddressWithoutItsPostcodeOpensTheFormMarkedAsAnOldPostcode() {
        val viewModel = viewModel()
        viewModel.shown { it is AddressSearchState.Search && !it.isInProgress }
        val users = component.userRepositoryProvider.get() as app.profile.network.UserRepository
        runBlocking {
            (component.encryptedStoreProvider.get() as EncryptedStore).saveFile(BackendSession.authorize(component.openIdApiServiceProvider.get() as OpenIdApiService).toUserCredentials())
            // An address kept from before postcodes were asked for, made the primary one.
            val old = (component.bffApiServiceProvider.get() as BFFApiService).addUserAddress(Address(null, "2 Old Lane", city = "Leeds", postcode = " "))
            users.updateAddress(old).getOrThrow()
            users.fetchCurrent().getOrThrow()
            viewModel.loadUserAddress(forceUpdate = false)
        }
        val form = viewModel.shown { it is AddressSearchState.ManualEntry } as AddressSearchState.ManualEntry
        assertEquals(listOf("2 Old Lane", "Leeds", "", "true"), listOf(form.addressLine1, form.city, form.postCode, form.oldPostcode.toString()))
    }
}
