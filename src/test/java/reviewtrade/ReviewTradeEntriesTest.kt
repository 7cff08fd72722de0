/*
 * Drives MainActivity through ACTION_VIEW intents into the review form and checks what it shows.
 * Each intent is either the app's own jobs link or an https give-feedback link. Each test signs in
 * through AppSession, launches an explicit intent built by link, then waits on test tags or
 * resource strings before asserting. The https links use the host put in the consumer.websiteHost
 * system property before every test and cleared after it. One test changes the backend's state
 * between two launches through BFFApiService, and so sees the list before and after that change.
 * Picked photos and custom tabs are observed through Robolectric's shadows of the activity and
 * application.
 */
package reviewtrade

import android.app.Activity
import android.content.Intent
import android.net.Uri
import androidx.compose.ui.test.assertCountEquals
import androidx.compose.ui.test.assertIsSelected
import androidx.compose.ui.test.assertTextEquals
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithTag
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextReplacement
import androidx.test.core.app.ActivityScenario
import com.ralravan.consumer.R
import com.ralravan.consumer.datasource.networkapi.service.BFFApiService
import com.ralravan.consumer.ui.activities.main.MainActivity
import kotlinx.coroutines.runBlocking
import landing.AppSession
import landing.waitForApp
import landing.waitForTag
import landing.waitForText
import networkapi.model.PrileNoRequest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The ways into the review form (ReviewTradeScreen on ReviewTradeViewModel, 2301) on MainActivity's
 * root NavHost: My jobs' "leave a review" entry of a booked trade not reviewed yet, and the web's
 * give-feedback link; on the form, a photo picked from the gallery is listed until removed, and a
 * trade not recommended asks the reason (with a help page) and whether to publish the feedback; the reviewer's postcode is
 * edited there and checked, and missing ratings or too short a review are refused with the form's messages.
 */
@RunWith(RobolectricTestRunner::class)
class ReviewTradeEntriesTest {

    /**
     * Order 0 makes the session the outer rule: the app is set up before the compose rule and torn
     * down after it.
     */
    @get:Rule(order = 0) val session = AppSession()
    @get:Rule(order = 1) val compose = createEmptyComposeRule()

    private val app get() = session.app

    /**
     * setClass makes the intent explicit, so it reaches MainActivity whatever intent filters the
     * link would otherwise match.
     */
    private fun link(uri: String) = Intent(Intent.ACTION_VIEW, Uri.parse(uri)).setClass(app, MainActivity::class.java)

    @Before
    fun webHost() {
        // Set before each test, so the give-feedback links below are on the configured web host.
        System.setProperty("consumer.websiteHost", "site.example")
    }

    @After
    fun clearWebHost() {
        // Cleared so the host does not leak into other tests in the same JVM.
        System.clearProperty("consumer.websiteHost")
    }

    @Test
    fun aBookedTradeNotReviewedYetIsReviewedFromMyJobs() {
        session.signIn()
        // The harmless mistake: job-1's trade has only quoted, so there is nothing to review yet.
        ActivityScenario.launch<MainActivity>(link("${app.packageName}://jobs")).use {
            // Waiting for the job's title first ensures the list has loaded; otherwise the absence
            // check below could pass before anything was drawn.
            compose.waitForText("Kitchen tap is dripping")
            compose.onNodeWithTag("MyJobsLeaveReview-job-1").assertDoesNotExist()
        }

        // Calls prileNo for job-1 directly on the backend's API. After this call, a fresh launch
        // of My jobs shows the review entry for that job.
        runBlocking { (session.component.bffApiServiceProvider.get() as BFFApiService).prileNo("job-1", PrileNoRequest("opp-1")) }
        // A new launch reloads the jobs list from the backend, so it reflects the change made
        // above.
        ActivityScenario.launch<MainActivity>(link("${app.packageName}://jobs")).use {
            compose.waitForTag("MyJobsLeaveReview-job-1")
            compose.onNodeWithTag("MyJobsLeaveReview-job-1").performClick()

            compose.waitForTag("ReviewTradeName")
            compose.onNodeWithText("Flow Right Plumbing").assertExists()
            // The jobs list is gone, so the entry navigated to the form instead of showing it
            // alongside the list.
            compose.onNodeWithTag("MyJobs").assertDoesNotExist()
        }
    }

    @Test
    fun theGiveFeedbackLinkOpensTheFormAndAnUnknownTradeShowsTheError() {
        session.signIn()
        // The link names the trade by its slug and passes categoryId and jobId as query
        // parameters.
        ActivityScenario.launch<MainActivity>(link("https://site.example/give-feedback/trades/flowrightplumbing?categoryId=1&jobId=job-1")).use {
            compose.waitForTag("ReviewTradeName")
            compose.onNodeWithText("Flow Right Plumbing").assertExists()
        }
        // A link naming a trade the backend does not know opens the form on its loading error.
        ActivityScenario.launch<MainActivity>(link("https://site.example/give-feedback/no-such-trade")).use {
            // The unknown slug still opens the form's route, but it ends in the loading error and
            // shows no trade name.
            compose.waitForTag("ReviewLoadingError")
            compose.onNodeWithTag("ReviewTradeName").assertDoesNotExist()
        }
    }

    @Test
    fun aPhotoPickedOnTheFormIsListedUntilRemoved() {
        session.signIn()
        // A real file in the cache directory supplies the URI. Its name, sink.jpg, is what the
        // form lists and puts in the remove button's tag.
        val photo = Uri.fromFile(java.io.File(app.cacheDir, "sink.jpg").apply { writeText("jpeg bytes") })
        ActivityScenario.launch<MainActivity>(link("https://site.example/give-feedback/trades/flowrightplumbing?categoryId=1&jobId=job-1")).use { scenario ->
            compose.waitForTag("ReviewCategory_1")
            // The click starts a picker activity for a result. Robolectric records that start
            // instead of running the picker.
            compose.onNodeWithTag("ReviewAddPhotos").performScrollTo().performClick()
            // Idles so the picker's start is recorded before it is read below.
            compose.waitForIdle()
            scenario.onActivity { activity ->
                val picker = shadowOf(activity).nextStartedActivityForResult
                // Hands the recorded request back with RESULT_OK and the photo's URI as data, as
                // if the user had picked it.
                shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_OK, Intent().setData(photo))
            }
            compose.waitForTag("ReviewPhotoRemove_sink.jpg")
            compose.onNodeWithTag("ReviewPhoto").assertTextEquals("sink.jpg")
            compose.onNodeWithTag("ReviewPhotoRemove_sink.jpg").performScrollTo().performClick()
            // Polls until no photo row is left, because the removal is not applied synchronously.
            compose.waitForApp { compose.onAllNodesWithTag("ReviewPhoto").fetchSemanticsNodes().isEmpty() }
            compose.onNodeWithTag("ReviewAddPhotos").assertExists()
        }
    }

    @Test
    fun theValueOfWorkIsCheckedAsTyped() {
        session.signIn()
        ActivityScenario.launch<MainActivity>(link("https://site.example/give-feedback/trades/flowrightplumbing?categoryId=1&jobId=job-1")).use {
            // The value is checked as it is typed, without any submit.
            compose.waitForTag("ReviewValueOfWork")
            val field = compose.onNodeWithTag("ReviewValueOfWork").performScrollTo()
            // Text that is not a number gives the invalid error.
            field.performTextReplacement("about 50")
            compose.waitForText(app.getString(R.string.review_trade_value_of_work_invalid_error))
            // A number over the supported amount gives a different error from the invalid one.
            field.performTextReplacement("1000000.01")
            compose.waitForText(app.getString(R.string.review_trade_value_of_work_exceeded_supported_amount_error))
            // A plain amount within range clears both errors.
            field.performTextReplacement("1500")
            compose.waitForIdle()
            compose.onNodeWithText(app.getString(R.string.review_trade_value_of_work_exceeded_supported_amount_error)).assertDoesNotExist()
            compose.onNodeWithText(app.getString(R.string.review_trade_value_of_work_invalid_error)).assertDoesNotExist()
        }
    }

    @Test
    fun aTradeNotRecommendedAsksTheReasonAndThePublishChoiceOnTheForm() {
        session.signIn()
        ActivityScenario.launch<MainActivity>(link("https://site.example/give-feedback/trades/flowrightplumbing?categoryId=1&jobId=job-1")).use {
            compose.waitForTag("ReviewNotRecommended")
            // The reasons stay hidden until the trade is marked as not recommended.
            compose.onNodeWithTag("ReviewReason_POOR_WORKMANSHIP").assertDoesNotExist()
            compose.onNodeWithTag("ReviewNotRecommended").performScrollTo().performClick()
            compose.waitForTag("ReviewReason_POOR_WORKMANSHIP")
            // Each reason shows its label, not its name.
            compose.onNodeWithTag("ReviewReason_POOR_WORKMANSHIP").assertTextEquals(app.getString(R.string.review_trade_not_recommended_reason_poor_workmanship))
            // The reasons' help button opens the resolving-issues page in a custom tab.
            compose.onNodeWithTag("ReviewResolveIssues").performScrollTo().performClick()
            // Idles so the custom tab's activity start is recorded before it is read.
            compose.waitForIdle()
            assertEquals("https://www.homerepairs.example/resolving-issues", shadowOf(app).nextStartedActivity.data.toString())
            // Submitting with no reason chosen shows the reason's error.
            compose.onNodeWithTag("ReviewSubmit").performScrollTo().performClick()
            compose.waitForText(app.getString(R.string.review_trade_not_recommended_reason_error))
            // The reason, then the publish choice: each keeps the other, and the reason's error goes.
            compose.onNodeWithTag("ReviewReason_POOR_WORKMANSHIP").performScrollTo().performClick()
            // The publish choice is made after the reason. Both stay selected, showing that
            // neither choice resets the other.
            compose.onNodeWithTag("ReviewNotPublish").performScrollTo().performClick()
            compose.waitForIdle()
            compose.onNodeWithTag("ReviewReason_POOR_WORKMANSHIP").assertIsSelected()
            compose.onNodeWithTag("ReviewNotPublish").assertIsSelected()
            compose.onNodeWithText(app.getString(R.string.review_trade_not_recommended_reason_error)).assertDoesNotExist()
            // Switching back to recommended hides the reasons again.
            compose.onNodeWithTag("ReviewRecommended").performScrollTo().performClick()
            compose.waitForApp { compose.onAllNodesWithTag("ReviewReason_POOR_WORKMANSHIP").fetchSemanticsNodes().isEmpty() }
        }
    }

    @Test
    fun theReviewersPostcodeTheRatingsAndTheReviewsLengthAreCheckedOnTheForm() {
        session.signIn()
        ActivityScenario.launch<MainActivity>(link("https://site.example/give-feedback/trades/flowrightplumbing?categoryId=1&jobId=job-1")).use {
            compose.waitForTag("ReviewPostcode")
            // The field starts filled in before anything is typed.
            compose.onNodeWithTag("ReviewPostcode").performScrollTo().assertTextEquals("SW1A 2AA")
            compose.onNodeWithTag("ReviewPostcode").performTextReplacement("not a postcode")
            // "Too short" is nine characters, one under the ten the review needs.
            compose.onNodeWithTag("ReviewDescription").performScrollTo().performTextReplacement("Too short")
            compose.onNodeWithTag("ReviewSubmit").performScrollTo().performClick()
            compose.waitForText(app.getString(R.string.review_trade_postcode_error))
            // Refused: the three ratings missing and the review under ten characters, each with the form's message.
            val ratingError = app.getString(R.string.review_trade_rating_error)
            // All three ratings are unset, so the same rating message appears three times.
            compose.onAllNodesWithText(ratingError).assertCountEquals(3)
            compose.onNodeWithText(app.getString(R.string.review_trade_review_description_error)).assertExists()
            // The recommendation unanswered, with YesNoToggle's message.
            compose.onNodeWithText(app.getString(R.string.review_trade_yes_no_error)).assertExists()
            // A rating given (0 is on the 0-10 scale) takes its message away.
            compose.onNodeWithText(app.getString(R.string.review_trade_quality_rating_heading)).performScrollTo()
            // A score of 0 is a real rating, so the quality rating's message goes and the count
            // drops from 3 to 2.
            compose.onNodeWithTag("quality_rating_0").performScrollTo().performClick()
            compose.waitForApp { compose.onAllNodesWithText(ratingError).fetchSemanticsNodes().size == 2 }
            // A valid postcode clears its error as soon as it is typed, with no new submit.
            compose.onNodeWithTag("ReviewPostcode").performScrollTo().performTextReplacement("EC1A 1BB")
            compose.waitForIdle()
            compose.onNodeWithText(app.getString(R.string.review_trade_postcode_error)).assertDoesNotExist()
        }
    }
}
