package app.main

import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.performClick
import app.searchresults.navigateToSearchResults
import com.ralravan.consumer.core.model.requestquote.JobRequest
import androidx.lifecycle.ViewModelProvider
import androidx.test.core.app.ActivityScenario
import analytics.AnalyticsManager
import app.analytics.events.RAQJobSubmittedEvent
import com.ralravan.consumer.ui.activities.main.MainActivity
import com.ralravan.frontendanalytics.JobType
import com.ralravan.frontendanalytics.RAQJobSubmitted
import kotlinx.coroutines.runBlocking
import landing.AppSession
import landing.waitForApp
import landing.waitForTag
import landing.waitForText
import main.MainViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLog

/**
 * The in-app review prompt: a positive completion tracked through the app's analytics tracker
 * completes the review metrics' submitter, MainViewModel asks the main screen for the review and
 * the screen takes the prompt (asking Play for the review flow); an event that is not a positive
 * completion asks for nothing.
 */
@RunWith(RobolectricTestRunner::class)
class InAppReviewPromptTest {

    @get:Rule(order = 0) val session = AppSession()
    @get:Rule(order = 1) val compose = createEmptyComposeRule()

    private fun submitted(positive: Boolean) = RAQJobSubmittedEvent(
        isPositiveCompletion = positive,
        extraParams = RAQJobSubmitted(emptyList(), "job-1", JobType.entries.first(), "SW1A 1AA", "plumbing", 1L, null, emptyList()),
    )

    @Test
    fun aPositiveCompletionAsksForTheReviewAndAnotherEventDoesNot() {
        ActivityScenario.launch(MainActivity::class.java).use { scenario ->
            compose.waitForTag("NavigationBar")
            lateinit var viewModel: MainViewModel
            scenario.onActivity { viewModel = ViewModelProvider(it)[MainViewModel::class.java] }
            val analytics = session.component.analyticsManagerProvider.get() as AnalyticsManager

            // Not a positive completion: no prompt.
            runBlocking { analytics.track(submitted(false)) }
            assertEquals(emptyList<Any>(), viewModel.state.value.message.events.toList())

            // The main looper has not run since: the prompt is pending until the screen takes it.
            runBlocking { analytics.track(submitted(true)) }
            assertTrue(InAppReviewState.INSTANCE in viewModel.state.value.message.events)
            compose.waitForApp { viewModel.state.value.message.events.isEmpty() }
            // The screen asked Play for the review flow (Play's library logs each request).
            assertTrue(ShadowLog.getLogsForTag("PlayCore").any { "requestInAppReview" in it.msg })
        }
    }

    /**
     * A real job posted through the program: the search results' Request a quote, review and submit
     * creates the job for that trade, and Skip on more trades (SolmeRia) counts the submitted job
     * (IxsaVoViewModel's review metric); the main screen then takes the prompt once it shows again.
     */
    @Test
    fun skippingMoreTradesAfterPostingAJobAsksForTheReviewOnTheMainScreen() {
        session.signIn()
        ActivityScenario.launch(MainActivity::class.java).use { scenario ->
            compose.waitForTag("NavigationBar")
            lateinit var viewModel: MainViewModel
            scenario.onActivity { viewModel = ViewModelProvider(it)[MainViewModel::class.java] }
            val request = JobRequest(title = "Plumber", categoryId = 1, topLevelCategoryId = 1, message = "Boiler pressure keeps dropping", postCode = "SW1A 2AA", searchKey = "session-2")
            scenario.onActivity { it.routeHandler.navController!!.navigateToSearchResults(request, null) }
            compose.waitForText("Flow Right Plumbing")
            compose.onNodeWithTag("RequestQuote-1001").performClick()
            compose.waitForTag("PellaRoSubmit")
            compose.onNodeWithTag("PellaRoSubmit").performClick()

            // Posted (job.job_created is not a positive completion): more trades shows, no prompt yet.
            compose.waitForTag("SolmeRiaSkip")
            assertEquals(emptyList<Any>(), viewModel.state.value.message.events.toList())
            compose.onNodeWithTag("SolmeRiaSkip").performClick()

            // The job-posted screen: the prompt waits for the main screen, which takes it after Done.
            compose.waitForTag("ValmeRenDone")
            compose.waitForApp { InAppReviewState.INSTANCE in viewModel.state.value.message.events }
            compose.onNodeWithTag("ValmeRenDone").performClick()
            compose.waitForTag("NavigationBar")
            compose.waitForApp { viewModel.state.value.message.events.isEmpty() }
        }
    }
}
