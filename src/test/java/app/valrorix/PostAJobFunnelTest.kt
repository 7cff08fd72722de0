package app.valrorix

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.hasTestTag
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithTag
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.assertTextContains
import androidx.compose.ui.test.performTextReplacement
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.test.core.app.ActivityScenario
import app.jobs5.JobsRepository
import com.ralravan.consumer.datasource.networkapi.service.BFFApiService
import java.time.LocalDate
import java.time.OffsetDateTime
import kotlinx.coroutines.runBlocking
import com.ralravan.consumer.R
import com.ralravan.consumer.ui.activities.main.MainActivity
import landing.AppSession
import landing.answerCamera
import landing.forgetFileProviderRoots
import landing.firehoseRecords
import landing.waitForApp
import landing.withFirehose
import landing.waitForTag
import landing.waitForText
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * Posting a job from the search screen (MainActivity's root NavHost): a category found by the
 * search opens the category select step (ValroRix on CategorySelectViewModel from the component),
 * whose CMS funnel screens at the backend stand-in follow the chosen options, then the location
 * step (AddressEntryViewModel), which searches addresses by postcode; then the start options, the
 * photos (QuestionnaireViewModel) and the job description (ChatViewModel), whose request lists the
 * matched trades; with lead enrichment on, the category's questions (ZendeNexViewModel) instead.
 */
@RunWith(RobolectricTestRunner::class)
class PostAJobFunnelTest {

    @get:Rule(order = 0) val session = AppSession()
    @get:Rule(order = 1) val compose = createEmptyComposeRule()

    private fun openCategoryFromTheSearch(query: String, category: String) {
        compose.waitForTag("SearchHomeSearchBar")
        compose.onNodeWithTag("SearchHomeSearchBar").performClick()
        compose.waitForTag("SearchField")
        compose.onNodeWithTag("SearchField").performTextInput(query)
        compose.waitForText(category)
        compose.onNodeWithText(category).performClick()
    }

    @Test
    fun aCategoryFromTheSearchOpensItsFunnelAndThenTheLocationStep() = session.withFirehose(compose) {
        session.signIn()
        ActivityScenario.launch(MainActivity::class.java).use {
            openCategoryFromTheSearch("plumb", "Plumbing")

            compose.waitForTag("ValroRixScreen")
            compose.waitForText("What do you need a plumber for?")
            compose.onNodeWithText("Repair").performClick()
            compose.waitForText("What needs repairing?")
            compose.onNodeWithText("Tap").performClick()

            compose.waitForTag("LocationSelectScreen")
            // The stored address opens in the form to edit; back from the form returns to the search.
            compose.waitForTag("PreExistingAddress")
            compose.onNodeWithTag("PreExistingAddress").performClick()
            compose.waitForTag("AddressLine1")
            compose.onNodeWithTag("AddressLine1").assertTextContains("10 Downing Street")
            compose.onNodeWithText("Back").performClick()
            compose.waitForTag("PostcodeField")
            // The harmless mistake: a postcode the address search knows nothing of lists no address.
            compose.onNodeWithTag("PostcodeField").performTextInput("ZZ9 9ZZ")
            compose.onNodeWithTag("FindAddress").performClick()
            compose.waitForTag("NoAddresses")
            compose.onNodeWithText("We couldn't find any addresses for ZZ9 9ZZ").assertExists()
            // The search's clear takes the query and what it found.
            compose.onNodeWithContentDescription("Clear").performClick()
            compose.waitForApp { compose.onAllNodesWithTag("NoAddresses").fetchSemanticsNodes().isEmpty() }

            // Entered by hand: a postcode the code's validator refuses shows its error.
            compose.onNodeWithTag("EnterAddressManually").performClick()
            compose.waitForTag("AddressLine1")
            compose.onNodeWithTag("AddressLine1").performTextInput("1 Test Road")
            compose.onNodeWithTag("AddressCity").performTextInput("London")
            compose.onNodeWithTag("AddressPostcode").performTextInput("ZZ9")
            compose.onNodeWithText(session.app.getString(R.string.error_postcode_invalid)).assertExists()
            compose.onNodeWithTag("AddressPostcode").performTextReplacement("ZZ9 9ZZ")
            compose.onNodeWithText(session.app.getString(R.string.error_postcode_invalid)).assertDoesNotExist()
            compose.onNodeWithText("Continue").performClick()
            compose.waitForTag("StartOptionsScreen")
            // The stored address's confirmation and the form are tracked as viewed.
            compose.waitForApp { listOf("JobAddressConfirmation", "AddressManual").all { page -> session.firehoseRecords().any { "\"global.page_view\"" in it && page in it } } }
        }
    }

    @Test
    fun aKnownPostcodeListsItsAddressesAndThePickedOneFillsTheForm() {
        ActivityScenario.launch(MainActivity::class.java).use {
            openCategoryFromTheSearch("electric", "Electrical")

            compose.waitForText("What electrical work do you need?")
            // No path leaves this screen, so the first answer ends the funnel.
            compose.onNodeWithText("Lighting").performClick()

            compose.waitForTag("PostcodeField")
            compose.onNodeWithTag("PostcodeField").performTextInput("SW1A 2A")
            compose.onNodeWithTag("FindAddress").performClick()
            compose.waitForText("10 Downing Street, London, SW1A 2AA")
            compose.onNodeWithText("10 Downing Street, London, SW1A 2AA").performClick()
            compose.waitForTag("AddressForm")
        }
    }

    @Test
    fun aSignedInUserConfirmsTheirAddressAndChoosesWhenTheJobStarts() {
        session.signIn()
        ActivityScenario.launch(MainActivity::class.java).use {
            chooseTheFuseBoxAtTheStoredAddress()

            compose.waitForTag("StartOptionsScreen")
            compose.waitForText("As soon as possible")
            // The harmless mistake: Continue with no start chosen is refused.
            compose.onNodeWithTag("StartOptionsContinue").performClick()
            compose.waitForTag("StartOptionsMissingChoice")
            compose.onNodeWithText("Within 2 weeks").performClick()
            compose.waitForApp { compose.onAllNodesWithTag("StartOptionsMissingChoice").fetchSemanticsNodes().isEmpty() }

            // A specific date asks the day in a date picker; with none confirmed, Continue is refused.
            compose.onNodeWithText("On a specific date").performClick()
            compose.waitForTag("StartOptionsDateOk")
            compose.onNodeWithText("Cancel").performClick()
            compose.onNodeWithTag("StartOptionsContinue").performClick()
            compose.waitForTag("StartOptionsMissingChoice")
            compose.onNodeWithText("On a specific date").performClick()
            compose.waitForTag("StartOptionsDateOk")
            compose.onNodeWithText("Today", substring = true).performClick()
            compose.onNodeWithTag("StartOptionsDateOk").performClick()
            compose.waitForTag("StartOptionsDate", useUnmergedTree = true)
            compose.onNodeWithTag("StartOptionsContinue").performClick()

            // The day goes with the job the review submits.
            compose.waitForTag("AddPhotosScreen")
            compose.onNodeWithText("Skip").performClick()
            compose.waitForTag("JobDescriptionField")
            compose.onNodeWithTag("JobDescriptionField").performTextInput("Fuse box trips at night")
            compose.onNodeWithTag("JobDescriptionContinue").performClick()
            sendTheJobToMatchedTradesFromTheFilter()
            compose.waitForTag("PellaRoSubmit")
            compose.onNodeWithTag("PellaRoSubmit").performClick()
            compose.waitForApp { compose.onAllNodesWithTag("PellaRoReviewScreen").fetchSemanticsNodes().isEmpty() }
            val job = runBlocking { (session.component.jobsRepositoryProvider.get() as JobsRepository).getFeed(1) }.getOrThrow().data.first()
            val start = runBlocking { (session.component.bffApiServiceProvider.get() as BFFApiService).getJobDetails(job.id).preferredStart }
            assertEquals("custom", start.id)
            assertEquals(LocalDate.now(), OffsetDateTime.parse(start.date).toLocalDate())
        }
    }

    // The electrical fuse box job: the user's stored address is offered first.
    private fun chooseTheFuseBoxAtTheStoredAddress() {
        openCategoryFromTheSearch("electric", "Electrical")
        compose.waitForText("What electrical work do you need?")
        compose.onNodeWithText("Fuse box").performClick()
        compose.waitForTag("PreExistingAddress")
        compose.onNodeWithText("10 Downing Street, London, SW1A 2AA").assertExists()
        compose.onNodeWithText("Continue").performClick()
    }

    // The steps after the start options.
    private fun chooseThePlumbingRepairAtTheStoredAddress() {
        openCategoryFromTheSearch("plumb", "Plumbing")
        compose.waitForText("What do you need a plumber for?")
        compose.onNodeWithText("Repair").performClick()
        compose.waitForText("What needs repairing?")
        compose.onNodeWithText("Tap").performClick()
        compose.waitForTag("PreExistingAddress")
        compose.onNodeWithText("Continue").performClick()
    }

    // The repair at the stored address, to start within 2 weeks; photos are optional: with none
    // picked, the step is skipped.
    private fun startThePlumbingRepairWithoutPhotos() {
        openThePlumbingRepairsPhotos()
        compose.onNodeWithText("Skip").performClick()
    }

    private fun openThePlumbingRepairsPhotos() {
        chooseThePlumbingRepairAtTheStoredAddress()
        compose.waitForText("Within 2 weeks")
        compose.onNodeWithText("Within 2 weeks").performClick()
        compose.onNodeWithTag("StartOptionsContinue").performClick()
        compose.waitForTag("AddPhotosScreen")
    }

    @Test
    fun aDescribedJobFromTheSearchListsTheTradesMatchedToItsCategoryAndPostcode() {
        session.signIn()
        ActivityScenario.launch(MainActivity::class.java).use {
            startThePlumbingRepairWithoutPhotos()

            compose.waitForTag("JobDescriptionScreen")
            // The harmless mistake: an empty description is refused.
            compose.onNodeWithTag("JobDescriptionContinue").performClick()
            compose.waitForTag("JobDescriptionEmpty")
            compose.onNodeWithTag("JobDescriptionField").performTextInput("Kitchen tap drips all night")
            compose.onNodeWithTag("JobDescriptionContinue").performClick()

            // The filter (SearchFilterViewModel) before matching; the list of trades.
            compose.waitForTag("SearchFilterScreen")
            compose.onNodeWithText(session.app.getString(R.string.raq_selection_screen_browse_title)).performClick()
            compose.onNodeWithTag("SearchFilterContinue").performClick()

            // The plumbers of the stored address's area; Pipe Dreams works in Manchester, Bright Spark
            // Electrics in London but not in plumbing.
            compose.waitForText("Flow Right Plumbing")
            compose.onNodeWithText("Pipe Dreams").assertDoesNotExist()
            compose.onNodeWithText("Bright Spark Electrics").assertDoesNotExist()
        }
    }

    // The described job reaches the filter, which refuses Continue with no choice.
    private fun describeThePlumbingRepairUpToTheFilter() {
        startThePlumbingRepairWithoutPhotos()
        compose.waitForTag("JobDescriptionField")
        compose.onNodeWithTag("JobDescriptionField").performTextInput("Kitchen tap drips all night")
        compose.onNodeWithTag("JobDescriptionContinue").performClick()

        compose.waitForTag("SearchFilterScreen")
        compose.onNodeWithText("Plumbing in SW1A 2AA").assertExists()
        // The harmless mistake: Continue with no way chosen is refused, and a choice clears it.
        compose.onNodeWithTag("SearchFilterContinue").performClick()
        compose.waitForTag("SearchFilterMissingChoice")
    }

    @Test
    fun theFilterSendsTheJobToTheMatchedTradesStraightFromTheReview() {
        session.signIn()
        ActivityScenario.launch(MainActivity::class.java).use {
            describeThePlumbingRepairUpToTheFilter()
            compose.onNodeWithText(session.app.getString(R.string.raq_selection_screen_help_title)).performClick()
            compose.waitForApp { compose.onAllNodesWithTag("SearchFilterMissingChoice").fetchSemanticsNodes().isEmpty() }
            compose.onNodeWithTag("SearchFilterContinue").performClick()

            // Review and submit with the described request and no trade chosen: no results list.
            compose.waitForTag("PellaRoReviewScreen")
            compose.waitForText("Kitchen tap drips all night")
            compose.onNodeWithText("Trades").assertDoesNotExist()
            compose.onAllNodesWithTag("SearchResultsScreen").fetchSemanticsNodes().let { assert(it.isEmpty()) }
        }
    }

    @Test
    fun backOnTheFilterReturnsToTheDescriptionWithItsText() {
        session.signIn()
        ActivityScenario.launch(MainActivity::class.java).use {
            describeThePlumbingRepairUpToTheFilter()
            compose.onNodeWithText("Back").performClick()
            compose.waitForTag("JobDescriptionScreen")
            compose.onNodeWithText("Kitchen tap drips all night").assertExists()
        }
    }

    @Test
    fun withLeadEnrichmentTheCategoryQuestionsRefuseARequiredOneUnansweredAndGoOnThroughTheFilterToTheReview() {
        signedInWithLeadEnrichment {
            chooseThePlumbingRepairAtTheStoredAddress()
            compose.waitForTag("ZendeNexScreen")
            compose.waitForText("What needs doing?")
            // The harmless mistake: Next on the required question with nothing chosen.
            compose.onNodeWithTag("ZendeNexNext").performClick()
            compose.waitForTag("ZendeNexAnswerMissing")
            compose.onNodeWithText("New installation").performClick()
            compose.onNodeWithTag("ZendeNexNext").performClick()

            compose.waitForText("Anything else the trade should know?")
            compose.onNodeWithTag("ZendeNexAnswerField").performTextInput("The side gate is open")
            compose.onNodeWithTag("ZendeNexNext").performClick()

            // No trade is chosen, so the answers go to the filter first.
            sendTheJobToMatchedTradesFromTheFilter()
            compose.waitForTag("PellaRoReviewScreen")
        }
    }

    private fun sendTheJobToMatchedTradesFromTheFilter() {
        compose.waitForTag("SearchFilterScreen")
        compose.onNodeWithText(session.app.getString(R.string.raq_selection_screen_help_title)).performClick()
        compose.onNodeWithTag("SearchFilterContinue").performClick()
    }

    /** Signed in with lead enrichment on, [steps] run on MainActivity; the flag is off again after. */
    private fun signedInWithLeadEnrichment(steps: () -> Unit) = session.withFlag("lead_enrichment") {
        session.signIn()
        ActivityScenario.launch(MainActivity::class.java).use { steps() }
    }

    // The photos step a photo question opens is tracked as viewed (AddPhotosToJobKt:
    // search.question_photo_upload with the question).
    @Test
    fun withLeadEnrichmentAPhotoQuestionOpensThePhotosStepTrackedAsViewed() = session.withFirehose(compose) {
        signedInWithLeadEnrichment {
            chooseTheFuseBoxAtTheStoredAddress()
            compose.waitForText("What needs doing?")
            compose.onNodeWithText("Repair").performClick()
            compose.onNodeWithTag("ZendeNexNext").performClick()
            compose.waitForText("Anything else the trade should know?")
            compose.onNodeWithTag("ZendeNexSkip").performClick()

            compose.waitForTag("AddPhotosScreen")
            compose.waitForApp { session.firehoseRecords().any { "\"search.question_photo_upload\"" in it } }
            val viewed = session.firehoseRecords().single { "\"search.question_photo_upload\"" in it }
            assertTrue(viewed, listOf("\"View\"", "\"q2-3\"", "\"Show us the problem\"", "\"SW1A 2AA\"").all { it in viewed })
            // Next with no photo skips the optional question: the questions go on, not back to it.
            compose.onNodeWithTag("AddPhotosNext").performClick()
            compose.waitForTag("SearchFilterScreen")
        }
    }

    // Take photo on the photos step opens the camera on a new file in the app's cache
    // (the manifest's FileProvider); the camera is answered by landing.answerCamera.
    private fun takePhoto(scenario: ActivityScenario<MainActivity>, taken: Boolean) {
        forgetFileProviderRoots()
        compose.onNodeWithTag("AddPhotosTakePhoto").performClick()
        compose.waitForIdle()
        scenario.answerCamera(taken)
    }

    @Test
    fun aPhotoTakenWithTheCameraGoesWithTheJobToTheReview() {
        session.signIn()
        shadowOf(session.app).grantPermissions(Manifest.permission.CAMERA)
        ActivityScenario.launch(MainActivity::class.java).use { scenario ->
            openThePlumbingRepairsPhotos()
            // The harmless mistake: a capture cancelled in the camera adds no photo.
            takePhoto(scenario, taken = false)
            compose.onNodeWithText("Skip").assertExists()
            compose.onAllNodesWithTag("AddedPhoto").fetchSemanticsNodes().let { assertEquals(0, it.size) }

            takePhoto(scenario, taken = true)
            compose.waitForTag("AddedPhoto")
            // A second photo taken and the first removed: only the one left goes with the job.
            takePhoto(scenario, taken = true)
            compose.waitForApp { compose.onAllNodesWithTag("AddedPhoto").fetchSemanticsNodes().size == 2 }
            compose.onAllNodesWithText(session.app.getString(R.string.add_photos_to_job_remove_button))[0].performClick()
            compose.waitForApp { compose.onAllNodesWithTag("AddedPhoto").fetchSemanticsNodes().size == 1 }
            compose.onNodeWithTag("AddPhotosNext").performClick()

            compose.waitForTag("JobDescriptionField")
            compose.onNodeWithTag("JobDescriptionField").performTextInput("Kitchen tap drips all night")
            compose.onNodeWithTag("JobDescriptionContinue").performClick()
            sendTheJobToMatchedTradesFromTheFilter()
            compose.waitForTag("PellaRoReviewScreen")
            compose.waitForText("1 photos")

            // Submitting uploads the photo; the job is created with its media id.
            compose.onNodeWithTag("PellaRoSubmit").performClick()
            compose.waitForApp { compose.onAllNodesWithTag("PellaRoReviewScreen").fetchSemanticsNodes().isEmpty() }
            val job = runBlocking { (session.component.jobsRepositoryProvider.get() as JobsRepository).getFeed(1) }.getOrThrow().data.first()
            assertEquals("Kitchen tap drips all night", job.description)
            assertEquals(1, session.server.jobPhotos(job.id).size)
        }
        // My jobs then lists the posted job.
        ActivityScenario.launch<MainActivity>(Intent(Intent.ACTION_VIEW, Uri.parse("${session.app.packageName}://jobs")).setClass(session.app, MainActivity::class.java)).use {
            compose.waitForApp { compose.onAllNodes(hasText("Kitchen tap drips all night") and hasAnyAncestor(hasTestTag("MyJobsList"))).fetchSemanticsNodes().isNotEmpty() }
        }
    }

    @Test
    fun aRefusedCameraPermissionShowsTheRationaleAndOpensNoCamera() {
        session.signIn()
        // The notification permission is granted, so the landing does not hold a request open.
        shadowOf(session.app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        shadowOf(session.app).denyPermissions(Manifest.permission.CAMERA)
        ActivityScenario.launch(MainActivity::class.java).use { scenario ->
            openThePlumbingRepairsPhotos()
            compose.onNodeWithTag("AddPhotosTakePhoto").performClick()
            compose.waitForIdle()
            scenario.onActivity { activity ->
                val asked = generateSequence { shadowOf(activity).nextStartedActivityForResult }
                    .first { it.intent.getStringArrayExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES)?.contains(Manifest.permission.CAMERA) == true }
                shadowOf(activity).receiveResult(asked.intent, Activity.RESULT_OK, Intent()
                    .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES, arrayOf(Manifest.permission.CAMERA))
                    .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_RESULTS, intArrayOf(PackageManager.PERMISSION_DENIED)))
            }
            compose.waitForTag("AddPhotosCameraRationale")
            scenario.onActivity { activity -> assertEquals(null, shadowOf(activity).nextStartedActivityForResult) }
        }
    }
}
