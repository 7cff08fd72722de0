/*
 * Launches MainActivity through Robolectric with a BookedJobParams extra and signs in by saving
 * credentials into the component's EncryptedStore. It then takes BookTradeViewModel from a
 * ViewModelProvider on that activity. The tests send interactions through onInteraction and read
 * state.value.ui, jobTitle and navigation.events, checking the server side by calling
 * getJobDetails on the BFF service. Loading runs asynchronously, so awaitLoaded waits on the main
 * thread until the UI state leaves LoadingState.
 */
package app.booking

import android.content.Intent
import androidx.lifecycle.ViewModelProvider
import androidx.test.core.app.ApplicationProvider
import app.booking.interaction.BookRequested
import app.booking.interaction.ConfirmDismissed
import app.booking.interaction.ConfirmRequested
import app.booking.interaction.SearchEmptyState
import app.booking.interaction.TradeSelected
import app.booking.state.GenericErrorState
import app.booking.state.LoadingState
import app.booking.state.NavigateUpWithSuccessState
import app.booking.state.NetworkErrorState
import app.booking.state.TradePickerIdle
import app.chat.compose3.toUserCredentials
import app.common.UrlCodec
import app.datastore.EncryptedStore
import app.di5.ActivityComponentImpl
import backend.BackendServer
import com.ralravan.consumer.core.model.job.BookedJobParams
import com.ralravan.consumer.datasource.networkapi.service.BFFApiService
import com.ralravan.consumer.datasource.networkapi.service.OpenIdApiService
import com.ralravan.consumer.host.AndroidKeyStoreStandIn
import com.ralravan.consumer.host.Connectivity
import com.ralravan.consumer.ui.activities.main.MainActivity
import java.io.File
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import landing.BackendSession
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController

/**
 * Booking a trade for a job (PrileNo) with its confirm sheet, the ViewModel served through
 * MainActivity's ViewModel factory from the component with its route's arguments, over the
 * backend stand-in's job: the job's trades are offered, choosing one opens the confirm sheet,
 * booking marks the job booked; an unknown job shows the generic error and offline the network error.
 */
@RunWith(RobolectricTestRunner::class)
class BookTradeViewModelTest {

    private lateinit var server: BackendServer
    private lateinit var controller: ActivityController<MainActivity>
    /**
     * component and bff look up the current controller on each access, so they work only after
     * viewModel has assigned controller.
     */
    private val component get() = (controller.get().generatedComponent() as ActivityComponentImpl).singletonComponent
    private val bff get() = component.bffApiServiceProvider.get() as BFFApiService

    @Before
    fun start() {
        AndroidKeyStoreStandIn.install()
        server = BackendServer(File("stubs/backend/data.json")).start()
        System.setProperty("consumer.backend", server.baseUrl)
    }

    @After
    fun stop() {
        // A test that fails before viewModel runs never creates controller, so stop destroys the
        // activity only if it exists.
        if (::controller.isInitialized) controller.destroy()
        server.stop()
        System.clearProperty("consumer.backend")
    }

    // Opened with the route's arguments and signed in as the sign-in page does (offline, sign-in
    // could not reach the stand-in).
    private fun viewModel(jobId: String, signedIn: Boolean = true): BookTradeViewModel {
        // The title passed here is what jobTitle shows right away, before any load. The params are
        // JSON-encoded and then passed through UrlCodec under the params extra.
        val params = BookedJobParams(jobId, "Fix the boiler")
        val intent = Intent(ApplicationProvider.getApplicationContext(), MainActivity::class.java)
            .putExtra("params", UrlCodec.encode(Json.encodeToString(BookedJobParams.serializer(), params)))
        controller = Robolectric.buildActivity(MainActivity::class.java, intent).create()
        // Sign-in happens after the activity is created but before the ViewModel is fetched. With
        // signedIn = false the store stays empty.
        if (signedIn) signIn()
        return ViewModelProvider(controller.get())[BookTradeViewModel::class.java]
    }

    private fun signIn() = runBlocking {
        val openId = component.openIdApiServiceProvider.get() as OpenIdApiService
        (component.encryptedStoreProvider.get() as EncryptedStore).saveFile(BackendSession.authorize(openId).toUserCredentials())
    }

    /**
     * This polls until the first load finishes, whether it ends with trades or with an error
     * state.
     */
    private fun BookTradeViewModel.awaitLoaded() = BackendSession.awaitMain { state.value.ui != LoadingState.INSTANCE }

    @Test
    fun bookingATradeForAJobMarksItBooked() {
        Connectivity.connect(ApplicationProvider.getApplicationContext())
        val viewModel = viewModel("job-1")
        assertEquals("Fix the boiler", viewModel.state.value.jobTitle)
        viewModel.awaitLoaded()
        val picker = viewModel.state.value.ui as TradePickerIdle
        val trade = picker.items.single()
        assertEquals("opp-1", trade.opportunityId)
        assertNull(picker.trade)

        // Booking before a trade is chosen books nothing.
        viewModel.onInteraction(BookRequested)
        // With no trade chosen, BookRequested must leave the job's status on the server unchanged.
        assertTrue(runBlocking { bff.getJobDetails("job-1").status } != "BOOKED")

        // Choosing the trade opens the confirm sheet; dismissing it keeps the choice.
        viewModel.onInteraction(TradeSelected(trade))
        // TradePickerIdle holds the items, the chosen trade, and whether the confirm sheet is
        // open.
        assertEquals(TradePickerIdle(listOf(trade), trade, true), viewModel.state.value.ui)
        viewModel.onInteraction(ConfirmDismissed)
        assertEquals(TradePickerIdle(listOf(trade), trade, false), viewModel.state.value.ui)

        viewModel.onInteraction(TradeSelected(trade))
        viewModel.onInteraction(BookRequested)
        // The booking closes the sheet but keeps the choice. Because the server call finishes
        // later, the next line polls the job's status.
        assertEquals(TradePickerIdle(listOf(trade), trade, false), viewModel.state.value.ui)
        BackendSession.awaitMain { runBlocking { bff.getJobDetails("job-1").status } == "BOOKED" }
        assertEquals("BOOKED", runBlocking { bff.getJobDetails("job-1") }.trades.single().status)
        viewModel.onInteraction(ConfirmRequested)
        // Only after the booking does ConfirmRequested emit the single navigate-up-with-success
        // event.
        assertEquals(setOf<Any>(NavigateUpWithSuccessState.INSTANCE), viewModel.state.value.navigation.events)
    }

    @Test
    fun anUnknownJobShowsTheGenericError() {
        Connectivity.connect(ApplicationProvider.getApplicationContext())
        val unknown = viewModel("job-missing")
        unknown.awaitLoaded()
        assertEquals(GenericErrorState.INSTANCE, unknown.state.value.ui)
        // Nothing to book: the confirm leaves no navigation.
        unknown.onInteraction(ConfirmRequested)
        // The job failed to load, so ConfirmRequested emits no navigation event.
        assertTrue(unknown.state.value.navigation.events.isEmpty())
    }

    @Test
    fun offlineTheNetworkErrorIsShownAndRetryLoadsTheTrades() {
        // Without Connectivity.connect and without sign-in, the first load ends in
        // NetworkErrorState.
        val viewModel = viewModel("job-1", signedIn = false)
        viewModel.awaitLoaded()
        assertEquals(NetworkErrorState.INSTANCE, viewModel.state.value.ui)

        Connectivity.connect(ApplicationProvider.getApplicationContext())
        signIn()
        // After reconnecting and signing in, SearchEmptyState acts as the retry that loads the
        // job's trades again.
        viewModel.onInteraction(SearchEmptyState)
        viewModel.awaitLoaded()
        assertEquals(1, (viewModel.state.value.ui as TradePickerIdle).items.size)
    }
}
