package app.searchresults

import androidx.compose.ui.test.assertIsEnabled
import androidx.compose.ui.test.assertIsNotEnabled
import androidx.compose.ui.test.assertIsOn
import androidx.compose.ui.test.assertTextEquals
import androidx.compose.ui.test.click
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ActivityScenario
import app.jobs5.JobsRepository
import com.ralravan.consumer.core.model.requestquote.JobRequest
import com.ralravan.consumer.core.model.requestquote.JobRequestParams
import com.ralravan.consumer.ui.activities.main.MainActivity
import kotlinx.coroutines.runBlocking
import landing.AppSession
import landing.firehoseRecords
import landing.waitForApp
import landing.waitForTag
import landing.waitForText
import landing.withFirehose
import androidx.navigation.NavDestination.Companion.hasRoute
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.experimental.LazyApplication
import pellaro.route.PellaRoRoute
import solmeria.navigation.SolmeRiaScreenRoute

/**
 * The end of the posting funnel from MainActivity's root NavController: the search results
 * (SearchResultsViewModel, 53) list the backend stand-in's plumbers for the postcode, a chosen trade
 * goes on to review and submit (PellaRoViewModel, 3000), and Submit creates the job there; a job
 * sent to the ticked trades goes on to more trades (IxsaVoViewModel, 30), whose Add puts them on the
 * job and opens the job-posted screen (ValmeRenViewModel, 6200), where an added trade's Message opens
 * its conversation, loaded. A trade's Request a quote is tracked, a sponsored one's reported to the ad
 * server and analytics; a tap on a trade's card opens its profile (a sponsored one's reported as "profile");
 * with search sorting on, a chosen order fetches the results again. The app is made lazily, after the backend stand-in's address is set, as the chat tests do.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class SearchResultsToSubmitTest {

    @get:Rule(order = 0) val session = AppSession()
    @get:Rule(order = 1) val compose = createEmptyComposeRule()

    private fun request(message: String, title: String = "Plumber", categoryId: Int = 1) = JobRequest(
        title = title, categoryId = categoryId, topLevelCategoryId = categoryId, message = message, postCode = "SW1A 2AA", searchKey = "session-1",
    )

    private fun openResults(scenario: ActivityScenario<MainActivity>, request: JobRequest, trade: String = "Flow Right Plumbing") {
        compose.waitForTag("NavigationBar")
        scenario.onActivity { it.routeHandler.navController!!.navigateToSearchResults(request, null) }
        compose.waitForText(trade)
    }

    /** The screen on top took [T]'s place: [T] left the stack and the results are below it. */
    private inline fun <reified T : Any> assertInPlaceOf(scenario: ActivityScenario<MainActivity>) = scenario.onActivity { activity ->
        val stack = activity.routeHandler.navController!!.currentBackStack.value
        assertFalse(stack.any { it.destination.hasRoute<T>() })
        assertTrue(stack[stack.size - 2].destination.hasRoute<SearchResultsScreenRoute>())
    }

    private fun newestJob() = runBlocking { (session.component.jobsRepositoryProvider.get() as JobsRepository).getFeed(1) }.getOrThrow().data.firstOrNull()

    @Test
    fun aTickedTradeGoesToReviewAndSubmittingCreatesTheJob() = session.withFirehose(compose) {
        session.signIn()
        session.withFlag("enableMultiSelect") {
            ActivityScenario.launch(MainActivity::class.java).use { scenario ->
                openResults(scenario, request("Kitchen tap drips all night"))
                // Only the plumbers of the postcode's area: Pipe Dreams works in Manchester.
                compose.onNodeWithText("Pipe Dreams").assertDoesNotExist()
                // The harmless mistake: nothing ticked yet, so Continue does not go on.
                compose.onNodeWithTag("SearchResultsContinue").assertIsNotEnabled()

                compose.onNodeWithTag("SearchResultCheck-1001").performClick()
                compose.waitForApp { runCatching { compose.onNodeWithTag("SearchResultsContinue").assertIsEnabled() }.isSuccess }
                // Ticking and unticking are tracked with the search and the trade at its place in the list.
                val checked = { session.firehoseRecords().firstOrNull { it.contains("multi-select.checked") } }
                compose.waitForApp { checked() != null }
                assertTrue(checked()!!.contains("\"extraParams\":{\"postcode\":\"SW1A 2AA\",\"searchKey\":\"session-1\",\"selectedTrade\":" +
                    "{\"badges\":[],\"numReviews\":2,\"operatesIn\":\"SW1A 2AA\",\"rank\":0,\"score\":9.5,\"traderId\":1001},\"telroTro\":1,\"tradeSubcategory\":1}"))
                compose.onNodeWithTag("SearchResultCheck-1001").performClick()
                compose.waitForApp { session.firehoseRecords().any { it.contains("multi-select.unchecked") && it.contains("\"traderId\":1001") } }
                compose.onNodeWithTag("SearchResultCheck-1001").performClick()
                compose.waitForApp { runCatching { compose.onNodeWithTag("SearchResultsContinue").assertIsEnabled() }.isSuccess }
                compose.onNodeWithTag("SearchResultCheck-1001").assertIsOn()
                compose.onNodeWithTag("SearchResultsContinue").performClick()

                compose.waitForTag("PellaRoReviewScreen")
                compose.waitForText("Kitchen tap drips all night")
                compose.onNodeWithText("SW1A 2AA").assertExists()
                compose.waitForText("Flow Right Plumbing")
                compose.onNodeWithTag("PellaRoSubmit").performClick()

                // The job went to the ticked trade: more trades (SolmeRia) suggests the category's
                // other plumber, ticked within the cap.
                compose.waitForTag("SolmeRiaTrade-1003")
                compose.onNodeWithTag("SolmeRiaTrade-1003").assertIsOn()
                // It took the review's place (popped inclusive): Back returns to the results, not to submit again.
                assertInPlaceOf<PellaRoRoute>(scenario)
                assertEquals(listOf(1001L), newestJob()!!.trades.map { it.id })
                // A suggested trade's name opens its profile, tracked with the job and the trade.
                compose.onNodeWithText("Pipe Dreams").performClick()
                compose.waitForTag("SolmeRexName")
                compose.waitForApp { session.firehoseRecords().any { it.contains("\"job.add_more_trades_trade_clicked\"") } }
                val clicked = session.firehoseRecords().single { it.contains("\"job.add_more_trades_trade_clicked\"") }
                assertTrue(clicked, clicked.contains("\"jobId\":\"${newestJob()!!.id}\"") && clicked.contains("\"traderId\":1003"))
                scenario.onActivity { it.onBackPressedDispatcher.onBackPressed() }
                compose.waitForTag("SolmeRiaTrade-1003")
                // Refused: with none ticked, Add does not go on.
                compose.onNodeWithTag("SolmeRiaTrade-1003").performClick()
                compose.waitForApp { runCatching { compose.onNodeWithTag("SolmeRiaAdd").assertIsNotEnabled() }.isSuccess }
                compose.onNodeWithTag("SolmeRiaTrade-1003").performClick()
                compose.waitForApp { runCatching { compose.onNodeWithTag("SolmeRiaAdd").assertIsEnabled() }.isSuccess }
                compose.onNodeWithTag("SolmeRiaAdd").performClick()

                // Added: the job-posted screen (ValmeRen) lists both from the job's details, and
                // View job opens them.
                compose.waitForTag("ValmeRenTrade-1003")
                compose.onNodeWithTag("ValmeRenTrade-1001").assertExists()
                // It took more trades' place in turn (DispatchedAction kind 16): Back returns to the results.
                assertInPlaceOf<SolmeRiaScreenRoute>(scenario)
                // The added trade's Message opens the chat channel the stand-in opened for it, loaded.
                compose.onNodeWithTag("ValmeRenMessage-1003").performClick()
                compose.waitForTag("MessageInput")
                compose.waitForText("Pipe Dreams")
                scenario.onActivity { it.onBackPressedDispatcher.onBackPressed() }
                compose.waitForTag("ValmeRenViewJob")
                compose.onNodeWithTag("ValmeRenViewJob").performClick()
                compose.waitForTag("JobDetails")
                val job = newestJob()!!
                assertEquals("Kitchen tap drips all night", job.description)
                assertEquals(listOf(1001L, 1003L), job.trades.map { it.id })
            }
        }
    }

    @Test
    fun aSponsoredTradesRequestIsReportedAndOneWithoutADescriptionIsRefused() = session.withFirehose(compose) {
        session.signIn()
        val before = newestJob()?.id
        session.withFlag("enableSearchSort") { ActivityScenario.launch(MainActivity::class.java).use { scenario ->
            openResults(scenario, request("", "Electrician", 2), "Bright Spark Electrics")
            // With search sorting on, a chosen order asks for the results again in it.
            compose.onNodeWithTag("SearchResultsSort").performClick()
            compose.waitForText("Search sort option highest rated")
            compose.onNodeWithText("Search sort option highest rated").performClick()
            compose.waitForText("Search sort by: Search sort option highest rated")
            compose.waitForText("Bright Spark Electrics")
            // Multi-select off: each trade has its own Request a quote.
            compose.onNodeWithTag("SearchResultsContinue").assertDoesNotExist()
            val adEvents = { session.server.adEvents().map { e -> listOf("kind", "trackingId", "rank", "action").joinToString(" ") { e[it].toString().trim('"') } }.sorted() }
            // A tap on the trade's card opens its profile, the sponsored trade's tap reported as "profile".
            compose.onNodeWithText("Bright Spark Electrics").performTouchInput { click(centerLeft + Offset(4f, 0f)) }
            compose.waitForTag("SolmeRexName")
            compose.onNodeWithTag("SolmeRexName").assertTextEquals("Bright Spark Electrics")
            compose.waitForApp { session.server.adEvents().size >= 2 }
            assertEquals(listOf("click trk-1002 0 profile", "impression trk-1002 0 null"), adEvents())
            scenario.onActivity { it.onBackPressedDispatcher.onBackPressed() }
            compose.waitForTag("RequestQuote-1002")
            compose.onNodeWithTag("RequestQuote-1002").performClick()

            compose.waitForTag("PellaRoReviewScreen")
            // The sponsored trade's request went to the ad server (a click and an impression at its
            // rank, under its tracking id) and to analytics.
            compose.waitForApp { session.server.adEvents().size >= 4 }
            assertEquals(listOf("click trk-1002 0 message", "click trk-1002 0 profile", "impression trk-1002 0 null", "impression trk-1002 0 null"), adEvents())
            compose.waitForApp { session.firehoseRecords().any { it.contains("media.sponsored_click") } }
            assertTrue(session.firehoseRecords().last { it.contains("media.sponsored_click") }.contains("camp-7"))
            // The choice itself is tracked for any trade (SubmitRequestCoroutine).
            compose.waitForApp { session.firehoseRecords().any { it.contains("search.select_trade") && it.contains("1002") } }

            compose.waitForTag("PellaRoSubmit")
            compose.onNodeWithTag("PellaRoSubmit").performClick()

            // The stand-in refuses a job without a description: the error shows and Submit can be tried again.
            compose.waitForTag("PellaRoSubmitError")
            compose.waitForApp { runCatching { compose.onNodeWithTag("PellaRoSubmit").assertIsEnabled() }.isSuccess }
            compose.onNodeWithTag("PellaRoReviewScreen").assertExists()
            assertEquals(before, newestJob()?.id)
            // The click was tracked before the post was refused, with the trade it was for.
            compose.waitForApp { session.firehoseRecords().any { it.contains("job.review_job_submit_click") } }
            val click = session.firehoseRecords().single { it.contains("job.review_job_submit_click") }
            assertTrue(click, click.contains("\"selectedTradeId\":1002") && click.contains("DirectMessage"))
        } }
    }

    @Test
    fun aFailedSearchShowsItsErrorWithTryAgain() {
        session.signIn()
        ActivityScenario.launch(MainActivity::class.java).use { scenario ->
            compose.waitForTag("NavigationBar")
            // The stand-in knows no category of this name, so the search is refused.
            scenario.onActivity { it.routeHandler.navController!!.navigate(SearchResultsScreenRoute(JobRequestParams.DeepLinkJobRequest("Nothing", "SW1A 2AA"))) }
            compose.waitForTag("ErrorPanel")
            compose.onNodeWithText("Core action try again").performClick()
            compose.waitForTag("ErrorPanel")
        }
    }
}
