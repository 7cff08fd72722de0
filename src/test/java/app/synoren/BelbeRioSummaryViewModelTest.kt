/*
 * Tests BelbeRioSummaryViewModel obtained from MainActivity through ViewModelProvider, over a
 * BackendServer loaded from stubs/backend/data.json. Each test builds an activity whose intent
 * carries the route params, waits until the summary leaves LoadingState, then checks the result.
 * Covered are grouped summaries, an empty trade, an unknown trade, offline mode, and the
 * navigation a chosen category leads to with and without a job request. Connectivity.connect runs
 * before building the activity in every test except the offline one. A test that builds a second
 * activity destroys the first before doing so.
 */
package app.synoren

import android.content.Intent
import androidx.lifecycle.ViewModelProvider
import androidx.test.core.app.ApplicationProvider
import app.belberio.BelbeRioLoaded
import app.belberio.GenericError
import app.belberio.LoadingState
import app.belberio.NetworkError
import app.belberio.NavigateToJobDetailsReview
import app.belberio.NavigateToTelroTroSelect
import com.ralravan.consumer.core.model.requestquote.JobRequest
import app.common.UrlCodec
import backend.BackendServer
import com.ralravan.consumer.core.model.trade.BelbeRioSummaryParams
import com.ralravan.consumer.host.AndroidKeyStoreStandIn
import com.ralravan.consumer.host.Connectivity
import com.ralravan.consumer.ui.activities.main.MainActivity
import java.io.File
import kotlinx.serialization.json.Json
import landing.BackendSession
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController

/**
 * A trade's bookable services summary (BelbeRio), its ViewModel served through MainActivity's
 * ViewModel factory from the component, over the backend stand-in's service catalogue: the
 * trade's services grouped by category, an unknown trade's error and the offline error.
 */
@RunWith(RobolectricTestRunner::class)
class BelbeRioSummaryViewModelTest {

    /**
     * Started in start, stopped in stop, and reached by the activity through the
     * "consumer.backend" property.
     */
    private lateinit var server: BackendServer
    /**
     * The latest activity; null until viewModel runs, which is why stop calls destroy only when
     * one was built.
     */
    private var controller: ActivityController<MainActivity>? = null

    @Before
    fun start() {
        // The keystore goes in before the activity can touch encrypted storage.
        AndroidKeyStoreStandIn.install()
        server = BackendServer(File("stubs/backend/data.json")).start()
        System.setProperty("consumer.backend", server.baseUrl)
    }

    @After
    fun stop() {
        controller?.destroy()
        server.stop()
        System.clearProperty("consumer.backend")
    }

    // The route's params travel as the navigation arguments do: URL-encoded JSON under "params".
    private fun viewModel(companyId: Long, jobRequest: JobRequest? = null): BelbeRioSummaryViewModel {
        // Only companyId and jobRequest vary between tests; the company name is fixed.
        val params = BelbeRioSummaryParams(companyId = companyId, companyName = "Flow Right Plumbing", jobRequest = jobRequest)
        // The activity receives the params under "params" as URL-encoded JSON, as navigation
        // passes them.
        val intent = Intent(ApplicationProvider.getApplicationContext(), MainActivity::class.java)
            .putExtra("params", UrlCodec.encode(Json.encodeToString(BelbeRioSummaryParams.serializer(), params)))
        // Only create() is run, enough for the activity's ViewModel factory to serve the view
        // model.
        controller = Robolectric.buildActivity(MainActivity::class.java, intent).create()
        // The activity's default factory builds the view model, so the params reach it from the
        // intent's extras.
        return ViewModelProvider(controller!!.get())[BelbeRioSummaryViewModel::class.java]
    }

    @Test
    fun aTradesServicesAreSummedUpByCategory() {
        // Connected before the view model starts loading; without this call the load ends in
        // NetworkError, as in the offline test.
        Connectivity.connect(ApplicationProvider.getApplicationContext())
        val viewModel = viewModel(1001)
        // LoadingState is a singleton, so an identity check tells when loading is over.
        BackendSession.awaitMain { viewModel.summaryState.value.ui !== LoadingState.INSTANCE }
        val summaries = (viewModel.summaryState.value.ui as BelbeRioLoaded).summaries
        assertEquals(listOf("Plumbing"), summaries.map { it.categoryName })
        // Trade 1001's two services fall in the one "Plumbing" group and are joined with ", " in
        // the order shown.
        assertEquals(2, summaries.single().count)
        assertEquals("Replace a tap, Find a leak", summaries.single().serviceNames)
    }

    @Test
    fun aTradeWithoutServicesShowsNoneAndAnUnknownTradeShowsTheGenericError() {
        Connectivity.connect(ApplicationProvider.getApplicationContext())
        val empty = viewModel(1003)
        BackendSession.awaitMain { empty.summaryState.value.ui !== LoadingState.INSTANCE }
        // A trade with no services still loads, with an empty list instead of an error.
        assertEquals(emptyList<Any>(), (empty.summaryState.value.ui as BelbeRioLoaded).summaries)
        // The first activity is destroyed before a second one replaces it in controller.
        controller!!.destroy()

        val unknown = viewModel(999)
        BackendSession.awaitMain { unknown.summaryState.value.ui !== LoadingState.INSTANCE }
        // Trade 999 gives GenericError rather than NetworkError, since the device is connected.
        assertSame(GenericError.INSTANCE, unknown.summaryState.value.ui)
    }

    @Test
    fun offlineTheNetworkErrorIsShown() {
        // Connectivity is never connected here, so loading ends in NetworkError.
        val viewModel = viewModel(1001)
        BackendSession.awaitMain { viewModel.summaryState.value.ui !== LoadingState.INSTANCE }
        assertSame(NetworkError.INSTANCE, viewModel.summaryState.value.ui)
    }

    // A category chosen in the summary is requested at this trade.
    @Test
    fun aChosenCategoryGoesOnWithTheDescribedJobOrToTheTradesCategoryChoice() {
        Connectivity.connect(ApplicationProvider.getApplicationContext())
        // The job starts in category 7; choosing a summary moves it to that summary's category.
        val job = JobRequest(title = "Dripping tap", categoryId = 7, topLevelCategoryId = 7, message = "The kitchen tap drips", postCode = "SW1A 1AA", searchKey = "plumber")
        val withJob = viewModel(1001, job)
        BackendSession.awaitMain { withJob.summaryState.value.ui !== LoadingState.INSTANCE }
        val plumbing = (withJob.summaryState.value.ui as BelbeRioLoaded).summaries.single()
        // Passing the chosen summary as the interaction queues the one navigation event read
        // below.
        withJob.onUserInteraction(plumbing)
        val review = withJob.summaryState.value.navigation.events.single() as NavigateToJobDetailsReview
        // The job goes on in the service's category, to this trade.
        assertEquals(1, review.params.jobRequest.categoryId)
        assertEquals("Plumbing", review.params.jobRequest.categoryName)
        assertEquals("Dripping tap", review.params.jobRequest.title)
        assertEquals(1001L, review.params.solmeRexId)
        withJob.onNavigationConsumed(review)
        // Consuming the review event leaves the event set empty.
        assertEquals(emptySet<Any>(), withJob.summaryState.value.navigation.events)
        controller!!.destroy()

        val withoutJob = viewModel(1001)
        BackendSession.awaitMain { withoutJob.summaryState.value.ui !== LoadingState.INSTANCE }
        withoutJob.onUserInteraction((withoutJob.summaryState.value.ui as BelbeRioLoaded).summaries.single())
        // Without a job request the trade's category choice opens instead, listing the summary's
        // category.
        val choice = withoutJob.summaryState.value.navigation.events.single() as NavigateToTelroTroSelect
        assertEquals(1001L, choice.params.tradeId)
        assertEquals(listOf(1 to "Plumbing"), choice.params.categories!!.map { it.id to it.label })
    }
}
