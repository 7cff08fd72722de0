package app.dispatch5

import android.net.ConnectivityManager
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithTag
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.test.core.app.ActivityScenario
import app.jobs5.JobsRepository
import app.searchresults.navigateToSearchResults
import com.ralravan.consumer.datasource.networkapi.service.BFFApiService
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import com.ralravan.consumer.core.model.requestquote.JobRequest
import com.ralravan.consumer.host.Connectivity
import com.ralravan.consumer.ui.activities.main.MainActivity
import landing.AppSession
import landing.firehoseRecords
import landing.waitForApp
import landing.waitForTag
import landing.waitForText
import landing.withFirehose
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowNetworkCapabilities

/**
 * A trade's bookable services in the job's category, opened from the search results in MainActivity
 * (the trade graph's BookableCategoryServicesScreenRoute on the keyed CategoryServicesViewModel):
 * the stand-in's services of the category are paged into ServicesContent and one
 * opens its details (ServiceDetailsViewModel), whose request posts the job with the service, the
 * trade's View services tracked; a load that fails shows the error with Retry instead of an empty
 * list, saying so when the host is offline.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h1200dp")
class CategoryServicesTest {

    @get:Rule(order = 0) val session = AppSession()
    @get:Rule(order = 1) val compose = createEmptyComposeRule()

    private val request = JobRequest(
        title = "Plumber", categoryId = 1, topLevelCategoryId = 1, message = "Kitchen tap drips all night",
        postCode = "SW1A 2AA", searchKey = "session-1", categoryName = "Plumbing",
    )

    private fun openResults(scenario: ActivityScenario<MainActivity>) {
        compose.waitForTag("NavigationBar")
        scenario.onActivity { it.routeHandler.navController!!.navigateToSearchResults(request, null) }
        compose.waitForText("Flow Right Plumbing")
    }

    @Test
    fun aTradesServicesInTheJobsCategoryAreListedAndOneOpensItsDetails() = session.withFirehose(compose) {
        session.signIn()
        ActivityScenario.launch(MainActivity::class.java).use { scenario ->
            openResults(scenario)
            compose.onNodeWithTag("ViewServices-1001").performClick()
            // Tracked for the trade, from a request (SendStatusCoroutine).
            compose.waitForApp { session.firehoseRecords().any { it.contains("bookable_services.show_for_category") && it.contains("1001") } }

            compose.waitForTag("ServiceItem-svc-tap")
            compose.onNodeWithTag("CategoryServicesTitle").assertExists()
            compose.onNodeWithText("Plumbing").assertExists()
            compose.onNodeWithTag("ServiceItem-svc-leak").assertExists()
            compose.onNodeWithText("Replace a tap").assertExists()
            compose.onNodeWithText("Bookable services empty").assertDoesNotExist()
            compose.onNodeWithTag("LoadError").assertDoesNotExist()

            compose.onNodeWithTag("ServiceItem-svc-tap").performClick()
            compose.waitForTag("ServiceDetailsContinue")
            compose.onNodeWithText("Remove the old tap and fit a new one.").assertExists()
            compose.onNodeWithText("GBP 95.00 ", substring = true).assertExists()

            // Requesting it goes on to the described job's review, whose submit posts the job with the service.
            compose.onNodeWithTag("ServiceDetailsContinue").performScrollTo().performClick()
            compose.waitForTag("PellaRoSubmit")
            compose.onNodeWithTag("PellaRoSubmit").performClick()
            compose.waitForApp { compose.onAllNodesWithTag("PellaRoReviewScreen").fetchSemanticsNodes().isEmpty() }
            val job = runBlocking { (session.component.jobsRepositoryProvider.get() as JobsRepository).getFeed(1) }.getOrThrow().data.first()
            val posted = runBlocking { (session.component.bffApiServiceProvider.get() as BFFApiService).getJobDetails(job.id) }
            assertEquals("Kitchen tap drips all night", posted.description)
            assertEquals("svc-tap-v1", posted.service?.serviceVersionId)
        }
    }

    @Test
    fun aServicesLoadThatFailsShowsTheErrorWithRetry() {
        session.signIn()
        ActivityScenario.launch(MainActivity::class.java).use { scenario ->
            openResults(scenario)
            session.server.stop()
            compose.onNodeWithTag("ViewServices-1001").performClick()

            compose.waitForTag("LoadError")
            compose.onNodeWithText("Something went wrong.").assertExists()
            compose.onNodeWithText("Bookable services empty").assertDoesNotExist()
            compose.onAllNodesWithTag("ServiceItem-svc-tap").fetchSemanticsNodes().let { assert(it.isEmpty()) }
            // Retry loads again, and fails again while the backend is gone.
            compose.onNodeWithTag("LoadErrorRetry").performClick()
            compose.waitForTag("LoadError")
        }
    }

    @Test
    fun offlineTheLoadSaysSoAndRetryOnceConnectedListsTheServices() {
        session.signIn()
        ActivityScenario.launch(MainActivity::class.java).use { scenario ->
            openResults(scenario)
            // The host loses its internet: the app's clients send nothing (NetworkCheckInterceptor).
            val connectivity = session.app.getSystemService(ConnectivityManager::class.java)!!
            shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, ShadowNetworkCapabilities.newInstance())
            compose.onNodeWithTag("ViewServices-1001").performClick()

            compose.waitForText("No connection. Check your connection and try again.")
            Connectivity.connect(session.app)
            compose.onNodeWithTag("LoadErrorRetry").performClick()
            compose.waitForTag("ServiceItem-svc-tap")
            compose.onNodeWithTag("LoadError").assertDoesNotExist()
        }
    }
}
