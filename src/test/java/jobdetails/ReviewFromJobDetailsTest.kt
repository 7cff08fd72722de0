/*
 * Checks when job details, opened in MainActivity straight from the job-1 link, offer the
 * leave-review entry for a completed trade. Each test first calls completedJob, which signs in and
 * drives the backend through runBlocking so the job is finished before the activity starts.
 * reviewPosted posts a review naming job-1 through the same service. Posted before launch, it
 * removes the entry from the start; posted while the form is open, the entry goes only once back
 * reloads the details.
 */
package jobdetails

import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithTag
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ActivityScenario
import com.ralravan.consumer.datasource.networkapi.service.BFFApiService
import com.ralravan.consumer.ui.activities.main.MainActivity
import kotlinx.coroutines.runBlocking
import landing.AppSession
import landing.waitForApp
import landing.waitForTag
import landing.waitForText
import networkapi.model.CompleteJobRequest
import networkapi.model.PrileNoRequest
import networkapi.model.Reviewer
import networkapi.model.WorkCarriedRating
import networkapi.model.WorkCarriedReviewRequest
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Leaving a review from job details, through MainActivity: a completed trade's "leave a review"
 * (jobdetails.NavigateToReviewTrade) opens the review form for that trade on the root NavHost; a
 * trade the job's reviews already name offers none.
 */
@RunWith(RobolectricTestRunner::class)
class ReviewFromJobDetailsTest {

    /**
     * Order 0 wraps the compose rule, so the session is set up before it and torn down after it.
     */
    @get:Rule(order = 0) val session = AppSession()
    @get:Rule(order = 1) val compose = createEmptyComposeRule()

    /**
     * A getter, so each use asks the current session's component for the service again.
     */
    private val bff get() = session.component.bffApiServiceProvider.get() as BFFApiService


    // job-1 booked with Flow Right Plumbing (opp-1, company 1001), then its work finished.
    private fun completedJob() {
        // Signing in comes before the backend calls below and before any launch.
        session.signIn()
        // Blocking makes both calls finish before the activity reads the job.
        runBlocking {
            bff.prileNo("job-1", PrileNoRequest("opp-1"))
            bff.completeJob("job-1", CompleteJobRequest("opp-1", 120))
        }
    }

    @Test
    fun aCompletedTradeIsReviewedFromJobDetails() {
        completedJob()
        ActivityScenario.launch<MainActivity>(session.link("jobs/job-1")).use {
            compose.waitForTag("JobDetailsLeaveReview")
            compose.onNodeWithTag("JobDetailsLeaveReview").performClick()

            // The review form is known by its tag and by the trade's name on it.
            compose.waitForTag("ReviewTradeName")
            compose.onNodeWithText("Flow Right Plumbing").assertExists()
            compose.onNodeWithTag("JobDetailsScreen").assertDoesNotExist()
        }
    }

    private fun reviewPosted() = runBlocking {
        bff.postSelneRio(WorkCarriedReviewRequest(1001, "consumer-1", "a@b.example", "Great", "Fixed the tap quickly.",
            Reviewer("Ann", "Lee", "SW1A 1AA", "07000000000", "a@b.example"), WorkCarriedRating(5, 5, 5), 1, 1,
            "2026-01-01", 120, true, null, true, null, null, "job-1", null))
    }

    @Test
    fun aReviewPostedWhileTheFormIsOpenHidesTheEntryOnComingBack() {
        completedJob()
        ActivityScenario.launch<MainActivity>(session.link("jobs/job-1")).use {
            compose.waitForTag("JobDetailsLeaveReview")
            compose.onNodeWithTag("JobDetailsLeaveReview").performClick()
            compose.waitForTag("ReviewTradeName")
            // The details were read before this post, so they still showed the entry.
            reviewPosted()
            it.onActivity { activity -> activity.onBackPressedDispatcher.onBackPressed() }
            compose.waitForTag("JobDetailsScreen")
            // The job read again shows the trade without the entry (while it loads, neither shows).
            compose.waitForApp {
                // Requiring a trade row stops the wait from passing on the loading state alone.
                compose.onAllNodesWithTag("JobDetailsTrade").fetchSemanticsNodes().isNotEmpty() &&
                    compose.onAllNodesWithTag("JobDetailsLeaveReview").fetchSemanticsNodes().isEmpty()
            }
        }
    }

    @Test
    fun aTradeAlreadyReviewedForTheJobOffersNoReview() {
        completedJob()
        reviewPosted()
        ActivityScenario.launch<MainActivity>(session.link("jobs/job-1")).use {
            // Waiting for the status makes sure the details are loaded, so the absent entry below
            // is not just a job still loading.
            compose.waitForText("COMPLETED")
            compose.onNodeWithTag("JobDetailsTrade").assertExists()
            compose.onNodeWithTag("JobDetailsLeaveReview").assertDoesNotExist()
        }
    }
}
