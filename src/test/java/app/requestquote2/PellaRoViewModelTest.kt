/*
 * Checks PellaRoViewModel as ViewModelSession builds it, with both the backend and the session
 * signed in before every test. Each test encodes PellaRoParams as route arguments, waits with
 * loaded() for the Loaded screen and submits through onUserInteraction. It then waits with state()
 * for the resulting event or error and checks what the backend holds, through BFFApiService or
 * backend.server. Both waits collect uiState until a condition holds or SCREEN_WAIT_MS passes, and
 * fail with the last state seen.
 */
package app.requestquote2

import android.content.Context
import android.net.Uri
import androidx.lifecycle.SavedStateHandle
import androidx.test.core.app.ApplicationProvider
import app.common.UrlCodec
import app.jobs5.JobsRepository
import app.requestreview.JobDetailsInteraction
import com.ralravan.consumer.core.model.ImageObject
import com.ralravan.consumer.core.model.ImageObjects
import com.ralravan.consumer.core.model.requestquote.JobRequest
import com.ralravan.consumer.core.model.requestquote.PellaRoOrigin
import com.ralravan.consumer.core.model.requestquote.PellaRoParams
import com.ralravan.consumer.datasource.networkapi.service.BFFApiService
import com.ralravan.consumer.feature.pellaro.state.ChannelState
import com.ralravan.consumer.feature.pellaro.state.NavigateToJobSentToTrades
import com.ralravan.consumer.feature.pellaro.state.NavigateToNotificationPermission
import com.ralravan.consumer.feature.pellaro.state.PellaRoUi
import com.ralravan.foundation.core.model.error.SimpleError
import com.ralravan.frontendanalytics.JobType
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.job
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeoutOrNull
import kotlinx.serialization.json.Json
import landing.SCREEN_WAIT_MS
import landing.ViewModelSession
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import selectedtrades.SelectedTradesRepository
import java.io.File

/**
 * Reviewing and submitting a job request (PellaRo): PellaRoViewModel from the component's
 * ViewModel map, the job posted on the backend stand-in.
 */
@RunWith(RobolectricTestRunner::class)
class PellaRoViewModelTest {

    @get:Rule val session = ViewModelSession()
    /**
     * These are getters, not fields: they read session.component and session.backend on each
     * access, by which time the rule has set the session up.
     */
    private val component get() = session.component
    private val backend get() = session.backend

    @Before
    fun start() {
        // Both sides sign in before any view model is built, so each submit runs as a signed-in
        // user.
        backend.signIn()
        session.signIn()
    }

    private fun request(message: String) = JobRequest(
        title = "Tap repair", categoryId = 1, topLevelCategoryId = 1, message = message,
        // The user's postcode with spaces around it; the request sends it trimmed.
        postCode = " SW1A 1AA ", searchKey = "plumbing", categoryName = "Plumbing",
    )

    // The route's arguments as navigation stores them: URL-encoded JSON.
    private fun viewModel(params: PellaRoParams): PellaRoViewModel {
        // The params are serialized to JSON and URL-encoded under the params key, as navigation
        // stores route arguments.
        val args = SavedStateHandle(mapOf("params" to UrlCodec.encode(Json.encodeToString(PellaRoParams.serializer(), params))))
        return session.viewModel(PellaRoViewModel::class.java, args)
    }

    private fun PellaRoViewModel.loaded(condition: (PellaRoUi.Loaded) -> Boolean = { true }): PellaRoUi.Loaded = runBlocking {
        // The first uiState value whose ui is Loaded and passes condition ends the wait; the
        // default condition takes the first Loaded. On timeout withTimeoutOrNull gives null, and
        // the elvis raises an error naming the current state.
        withTimeoutOrNull(SCREEN_WAIT_MS) { uiState.first { (it.ui as? PellaRoUi.Loaded)?.let(condition) == true } }?.ui as? PellaRoUi.Loaded
            ?: error("not loaded: ${uiState.value}")
    }

    // The state as the screen collects it, once it meets the condition.
    private fun PellaRoViewModel.state(condition: (ChannelState) -> Boolean): ChannelState = runBlocking {
        // The same wait over the whole ChannelState, for checks on events or on submitState.
        withTimeoutOrNull(SCREEN_WAIT_MS) { uiState.first(condition) } ?: error("not reached: ${uiState.value}")
    }

    // Submit as the review screen sends it, once the request is loaded.
    @Suppress("UNUSED_PARAMETER")
    private fun PellaRoViewModel.submit(loaded: PellaRoUi.Loaded) = onUserInteraction(JobDetailsInteraction.SubmitSelected)

    /**
     * Cast to SelectedTradesRepository to reach addSelectedTradeId and observeSelectedTradeIds,
     * which the last test uses.
     */
    private val selected get() = component.selectedTradesRepositoryProvider.get() as SelectedTradesRepository

    @Test
    fun theReviewedRequestIsPostedAsAJobToTheTradeItWasOpenedFor() {
        val photo = ImageObject(7, "https://media.example.invalid/7.jpg")
        // Positional arguments: the request, trade id 1001 that the review was opened for, one
        // photo, and origin OTHER.
        val viewModel = viewModel(PellaRoParams(request("Kitchen tap drips all night"), 1001L, ImageObjects(listOf(photo)), PellaRoOrigin.OTHER))
        val loaded = viewModel.loaded()
        // The trade id from the params becomes the single entry in solmeRexIds, and the photo
        // passes through to attachments unchanged.
        assertEquals(listOf(1001L), loaded.details.solmeRexIds)
        assertEquals(listOf(photo), loaded.details.attachments)

        viewModel.submit(loaded)

        // Waits for the first event. single() fails if more than one arrives, and the cast fails
        // if the event is another kind.
        val sent = viewModel.state { it.events.events.isNotEmpty() }.events.events.single() as NavigateToJobSentToTrades
        // A request opened for one trade is sent as DirectMessage; with no trade given it is
        // RequestAQuote.
        assertEquals(JobType.DirectMessage, sent.jobType)
        assertEquals(listOf(1001L), sent.trades.map { it.id })
        val job = runBlocking { backend.service(BFFApiService::class.java).getJobDetails(sent.jobId) }
        assertEquals("Kitchen tap drips all night", job.description)
        assertEquals("SW1A 1AA", job.postcode)
        assertEquals(listOf(1001L), job.trades.map { it.id })
        // My jobs lists it first.
        val feed = runBlocking { (component.jobsRepositoryProvider.get() as JobsRepository).getFeed(1) }.getOrThrow()
        assertEquals(sent.jobId, feed.data.first().id)
    }

    @Test
    fun aRequestForNoTradeGoesToTheMatchedTradesAndAsksForJobNotifications() {
        val viewModel = viewModel(PellaRoParams(request("Radiator cold at the top"), origin = PellaRoOrigin.HOME_SCREEN))
        val loaded = viewModel.loaded()
        // With no trade id in the params, solmeRexIds is null rather than an empty list.
        assertEquals(null, loaded.details.solmeRexIds)
        viewModel.submit(loaded)

        // No trade chosen: the server matches the category's trades for the postcode, and with
        // notifications not allowed the user is asked to turn them on.
        val ask = viewModel.state { it.events.events.isNotEmpty() }.events.events.single() as NavigateToNotificationPermission
        assertEquals(JobType.RequestAQuote, ask.jobType)
        // The trades in the event come from the server's match, here the one with id 1001.
        assertEquals(listOf(1001L), ask.trades.map { it.id })
    }

    @Test
    fun aRequestTheServerRefusesShowsTheErrorAndGoesNowhere() {
        // The message is two spaces, which the test expects the server to refuse.
        val viewModel = viewModel(PellaRoParams(request("  "), 1001L))
        viewModel.submit(viewModel.loaded())

        // Waits on submitState, because a refusal raises no event; the error shown is the generic
        // one.
        val shown = viewModel.state { (it.ui as? PellaRoUi.Loaded)?.submitState is SubmitState.Error }
        assertEquals(SubmitState.Error(SimpleError.GENERIC), (shown.ui as PellaRoUi.Loaded).submitState)
        assertTrue(shown.events.events.isEmpty())
        // No job with a blank description exists on the server afterwards, so the refused request
        // was not stored.
        assertTrue(runBlocking { backend.service(BFFApiService::class.java).getJobs(null) }.data.none { it.description.isBlank() })
    }

    // The picked photos' content, files in the app's cache as the picker leaves them.
    private fun photo(id: Int, name: String, readable: Boolean = true): ImageObject {
        // Files go in the app's cache directory. An unreadable photo is made by deleting the file,
        // so its file URI points at nothing; a readable one holds the text jpeg bytes followed by
        // its id.
        val file = File(ApplicationProvider.getApplicationContext<Context>().cacheDir, name)
        if (readable) file.writeText("jpeg bytes $id") else file.delete()
        return ImageObject(id, Uri.fromFile(file).toString())
    }

    /**
     * Loads, submits and returns the posted job's id. The cast fails if the submit asks for
     * notification permission instead.
     */
    private fun PellaRoViewModel.postedJob(): String {
        val loaded = loaded()
        submit(loaded)
        return (state { it.events.events.isNotEmpty() }.events.events.single() as NavigateToJobSentToTrades).jobId
    }

    @Test
    fun theJobsPhotosAreUploadedOnSubmitAndTheJobIsCreatedWithTheirMediaIds() {
        // The harmless mistake: the second photo can no longer be read; the upload leaves it out.
        val photos = listOf(photo(1, "tap.jpg"), photo(2, "gone.jpg", readable = false))
        val viewModel = viewModel(PellaRoParams(request("Kitchen tap drips all night"), 1001L, ImageObjects(photos), PellaRoOrigin.OTHER))
        val jobId = viewModel.postedJob()

        // The job names the one image the media service stored for it, not the picker's numbers.
        val stored = backend.server.jobPhotos(jobId).single()
        assertTrue(stored["url"].toString().contains("media-service/images/"))
        // Once its quotes are trimmed, a stored id longer than two characters cannot be the
        // picker's id 1 or 2.
        assertTrue(stored["id"].toString().trim('"').length > 2)
    }

    @Test
    fun aRefusedUploadStillPostsTheJobWithoutItsPhotos() {
        // Set before the view model exists, so the upload on submit meets the refusal.
        backend.server.mediaRefused = true
        val viewModel = viewModel(PellaRoParams(request("Kitchen tap drips all night"), 1001L, ImageObjects(listOf(photo(1, "tap.jpg"))), PellaRoOrigin.OTHER))
        val jobId = viewModel.postedJob()

        // The job has no photos, yet it exists with its description.
        assertEquals(emptyList<Any>(), backend.server.jobPhotos(jobId))
        assertEquals("Kitchen tap drips all night", runBlocking { backend.service(BFFApiService::class.java).getJobDetails(jobId) }.description)
    }

    @Test
    fun withoutMultiSelectTradesTickedEarlierAreDroppedForTheTradeOfTheReview() {
        // Trade 1003 is ticked before the review opens.
        runBlocking { selected.addSelectedTradeId(1003L) }
        val viewModel = viewModel(PellaRoParams(request("Boiler makes a banging noise"), 1001L))
        // Opening the review unticks them; the request then goes to the trade it was opened for.
        assertEquals(listOf(1001L), viewModel.loaded { it.details.solmeRexIds == listOf(1001L) }.details.solmeRexIds)
        // After loading, the repository holds no selected trades at all, so 1003 was removed, not
        // just left out of the review.
        assertEquals(emptyList<Long>(), runBlocking { selected.observeSelectedTradeIds().first() })
    }
}
