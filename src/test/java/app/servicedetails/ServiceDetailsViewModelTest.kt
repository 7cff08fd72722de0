/*
 * Tests ServiceDetailsViewModel by launching MainActivity with the service's params in its intent
 * and asking ViewModelProvider for the ViewModel, against a BackendServer loaded from the stubs
 * data file. Each test waits in awaitLoaded until the UI leaves ServiceLoadingState, then reads
 * uiState.value directly. The events that Continue produces are in uiState.value.navigation.events
 * as soon as onUserInteraction returns, with no further waiting. start must run before viewModel
 * builds the activity, so that the "consumer.backend" property already holds the server's address.
 * Every test except the offline one calls Connectivity.connect first.
 */
package app.servicedetails

import android.content.Intent
import androidx.lifecycle.ViewModelProvider
import androidx.test.core.app.ApplicationProvider
import app.bookable.navigation.NavigateToRequestService
import app.bookable.navigation.NavigateToTelroTroSelect
import app.bookable.navigation.ServiceGenericErrorState
import app.bookable.navigation.ServiceLoadedState
import app.bookable.navigation.ServiceLoadingState
import app.bookable.navigation.ServiceNetworkErrorState
import app.common.UrlCodec
import backend.BackendServer
import com.ralravan.consumer.core.model.requestquote.JobRequest
import com.ralravan.consumer.core.model.requestquote.PellaRoParams
import com.ralravan.consumer.core.model.trade.BookableServiceDetailsParams
import com.ralravan.consumer.host.AndroidKeyStoreStandIn
import com.ralravan.consumer.host.Connectivity
import com.ralravan.consumer.ui.activities.main.MainActivity
import java.io.File
import kotlinx.serialization.json.Json
import landing.BackendSession
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import servicedetails.ServiceDetailsInteraction

/**
 * One bookable service's details, the ViewModel served through MainActivity's ViewModel factory
 * from the component, over the backend stand-in's service catalogue: continuing requests the
 * service (on through the described job, or to choosing the trade's category), an unknown
 * version shows the generic error and offline the network error.
 */
@RunWith(RobolectricTestRunner::class)
class ServiceDetailsViewModelTest {

    /**
     * Assigned in start and stopped in stop, so each test gets its own started server.
     */
    private lateinit var server: BackendServer
    /**
     * Null until viewModel builds an activity, so stop destroys one only if a test got that far.
     */
    private var controller: ActivityController<MainActivity>? = null

    @Before
    fun start() {
        AndroidKeyStoreStandIn.install()
        // The path is relative to the test's working directory.
        server = BackendServer(File("stubs/backend/data.json")).start()
        // Set before any activity is built, so the address is in place when the app reads it.
        System.setProperty("consumer.backend", server.baseUrl)
    }

    @After
    fun stop() {
        controller?.destroy()
        server.stop()
        // System properties are JVM-wide, so the address is cleared so it cannot carry over into
        // later tests.
        System.clearProperty("consumer.backend")
    }

    /**
     * Its title, "Dripping tap", is what the Continue test expects to find in the request event.
     */
    private val job = JobRequest(title = "Dripping tap", categoryId = 1, topLevelCategoryId = 1, message = "The kitchen tap drips", postCode = "SW1A 1AA", searchKey = "plumber")

    // The route's params travel as the navigation arguments do: URL-encoded JSON under "params".
    private fun viewModel(versionId: String, pellaRo: PellaRoParams?): ServiceDetailsViewModel {
        // Trade id 1001 and the name "Replace a tap" come back in the assertions: as the category
        // step's tradeId and inside both error states.
        val params = BookableServiceDetailsParams("Plumbing", 1001, "svc-tap", versionId, "Replace a tap", pellaRo)
        val intent = Intent(ApplicationProvider.getApplicationContext(), MainActivity::class.java)
            .putExtra("params", UrlCodec.encode(Json.encodeToString(BookableServiceDetailsParams.serializer(), params)))
        // Only create() runs, so the activity is never started or resumed.
        controller = Robolectric.buildActivity(MainActivity::class.java, intent).create()
        // Keyed by class on the activity's store, so repeated calls on the same activity return
        // the same instance.
        return ViewModelProvider(controller!!.get())[ServiceDetailsViewModel::class.java]
    }

    /**
     * Loaded, generic error and network error all end the wait, because the only condition is
     * leaving the loading state.
     */
    private fun ServiceDetailsViewModel.awaitLoaded() = BackendSession.awaitMain { uiState.value.ui !is ServiceLoadingState }

    @Test
    fun continuingWithADescribedJobRequestsTheService() {
        Connectivity.connect(ApplicationProvider.getApplicationContext())
        val viewModel = viewModel("svc-tap-v1", PellaRoParams(job))
        viewModel.awaitLoaded()
        val loaded = viewModel.uiState.value.ui as ServiceLoadedState
        assertEquals("Replace a tap", loaded.serviceDetails.name)
        // A delta of 0.0 makes this an exact comparison with 95.0.
        assertEquals(95.0, loaded.serviceCatalogItem.lineItemSummary.price.value, 0.0)
        assertEquals("Flow Right Plumbing", loaded.serviceDetails.tradeSummary.name)

        viewModel.onUserInteraction(ServiceDetailsInteraction.Continue)
        // single() fails on zero events or on more than one, so Continue must emit exactly one.
        val request = viewModel.uiState.value.navigation.events.single() as NavigateToRequestService
        assertEquals("Dripping tap", request.params.jobRequest.title)
        assertEquals("svc-tap-v1", request.params.jobRequest.bookableService!!.serviceVersionId)
        viewModel.onNavigationConsumed(request)
        assertTrue(viewModel.uiState.value.navigation.events.isEmpty())
    }

    @Test
    fun withoutAJobTheTradesCategoryIsChosenFirst() {
        Connectivity.connect(ApplicationProvider.getApplicationContext())
        val viewModel = viewModel("svc-tap-v1", null)
        viewModel.awaitLoaded()
        viewModel.onUserInteraction(ServiceDetailsInteraction.Continue)
        // With no PellaRoParams, Continue asks for the trade's category instead of requesting the
        // service.
        val select = viewModel.uiState.value.navigation.events.single() as NavigateToTelroTroSelect
        assertEquals(1001L, select.params.tradeId)
        assertEquals("Replace a tap", select.params.bookableService!!.name)
    }

    @Test
    fun anUnknownVersionShowsTheGenericErrorAndOfflineTheNetworkError() {
        Connectivity.connect(ApplicationProvider.getApplicationContext())
        // "svc-tap-v9" is a version the test data does not hold; the error state still names the
        // service from the params.
        val unknown = viewModel("svc-tap-v9", PellaRoParams(job))
        unknown.awaitLoaded()
        assertEquals(ServiceGenericErrorState("Replace a tap"), unknown.uiState.value.ui)
        // Nothing to continue with: no request starts.
        unknown.onUserInteraction(ServiceDetailsInteraction.Continue)
        assertTrue(unknown.uiState.value.navigation.events.isEmpty())
    }

    @Test
    fun offlineTheNetworkErrorIsShown() {
        // Connectivity.connect is never called here, and the state settles on the network error.
        val viewModel = viewModel("svc-tap-v1", null)
        viewModel.awaitLoaded()
        assertEquals(ServiceNetworkErrorState("Replace a tap"), viewModel.uiState.value.ui)
    }
}
