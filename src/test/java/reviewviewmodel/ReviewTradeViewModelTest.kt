/*
 * Drives ReviewTradeViewModel end to end under Robolectric. Each test opens MainActivity with the
 * review route's extras and, unless told not to, saves credentials from the backend session so the
 * reviewer is signed in. It then takes the ViewModel from the activity's ViewModelProvider, sends
 * it form and user interactions, and reads its state flow, using awaitUi to wait on the main
 * looper while loading or submitting. Results are checked against the BFF reviews list read before
 * and after, the server's stored review JSON and the Firehose records. The controller set by open
 * is what component and the helpers read, so open must run first.
 */
package reviewviewmodel

import android.content.Intent
import androidx.lifecycle.ViewModelProvider
import androidx.test.core.app.ApplicationProvider
import app.chat.compose3.toUserCredentials
import app.datastore.EncryptedStore
import app.di5.ActivityComponentImpl
import app.feed.sort.NotPublish
import app.feed.sort.NotRecommended
import app.feed.sort.RecommendedOption
import app.feed.sort.WorkCarriedOut
import com.ralravan.consumer.core.model.review.ReviewTradeNotRecommendedReason
import com.ralravan.consumer.datasource.networkapi.service.BFFApiService
import com.ralravan.consumer.datasource.networkapi.service.OpenIdApiService
import com.ralravan.consumer.feature.reviewtrade.view.component.FormInteraction
import com.ralravan.consumer.ui.activities.main.MainActivity
import android.net.Uri
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingDataEvent
import androidx.paging.PagingDataPresenter
import app.reviews.events.FilterOptionsChanged
import app.viewmodel2.ReviewsViewModel
import com.ralravan.consumer.core.model.review.ReviewFilterOptions
import com.ralravan.consumer.core.model.trade.Review
import events.CategorySelected
import events.ExperienceDateChanged
import events.PhotoRemoved
import events.PhotosSelected
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import events.RecommendationChanged
import events.ValueOfWorkChanged
import java.time.LocalDate
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.JsonNull
import landing.AppSession
import landing.BackendSession
import landing.firehoseRecords
import analytics.events.FirehoseEventSink
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import review.rating.AverageRatingChanged
import review.rating.CommunicationRatingChanged
import review.rating.QualityRatingChanged
import review.rating.ReliabilityRatingChanged
import review.rating.SubmitSelected
import review.rating.WorkCarriedOutChange
import review.validation.WorkCarriedOutValidation
import review.validation.WorkNotCarriedOutValidation
import reviewstate.IdleUi
import reviewstate.LoadingErrorUi
import com.ralravan.consumer.core.model.signin.SignInSource
import reviewstate.LoadingUi
import reviewstate.SubmittedUi
import reviewstate.SubmittingUi

/**
 * Reviewing a trade: ReviewTradeViewModel served through MainActivity's ViewModel factory from the
 * component, on the review route's arguments, reads the trade and the signed-in reviewer from the
 * backend stand-in, checks the form and posts the review to the stand-in's reviews endpoint.
 */
@RunWith(RobolectricTestRunner::class)
class ReviewTradeViewModelTest {

    /**
     * JUnit rule that provides the session's component, server, app and Firehose records; the
     * tests read stored reviews and tracked events through it.
     */
    @get:Rule val session = AppSession()
    /**
     * Set by open and destroyed by stop, so every test must call open: otherwise reading this
     * lateinit in stop throws.
     */
    private lateinit var controller: ActivityController<MainActivity>
    /**
     * Re-read on each access from the current activity's generated component, so it reaches the
     * services of the activity that open created; the cast assumes ActivityComponentImpl.
     */
    private val component get() = (controller.get().generatedComponent() as ActivityComponentImpl).singletonComponent

    @After
    fun stop() {
        // Destroying the activity clears its ViewModelStore, so the next test's open gets new
        // ViewModels.
        controller.destroy()
    }

    // The activity opened on the review route's arguments; signed in as the sign-in page does.
    private fun open(tradeIdentifier: String, signIn: Boolean = true): ReviewTradeViewModel {
        // The sign-in test expects tradeIdentifier, jobId and categoryId from these extras to come
        // back in SignInSource.ReviewTrade; tradeId and tradeName are not part of it.
        val intent = Intent(ApplicationProvider.getApplicationContext(), MainActivity::class.java)
            .putExtra("tradeIdentifier", tradeIdentifier).putExtra("jobId", "job-1").putExtra("categoryId", 1)
            .putExtra("tradeId", 1001L).putExtra("tradeName", "Flow Right Plumbing")
        // The activity is only created, not started or resumed; the credentials below are saved
        // before the ViewModel is requested.
        controller = Robolectric.buildActivity(MainActivity::class.java, intent).create()
        // Runs the sign-in on the test thread and waits for it to finish before the ViewModel is
        // requested.
        if (signIn) runBlocking {
            // Authorizes against the backend with the component's OpenID service, then writes the
            // resulting credentials to the encrypted store, as a finished sign-in would.
            val openId = component.openIdApiServiceProvider.get() as OpenIdApiService
            (component.encryptedStoreProvider.get() as EncryptedStore).saveFile(BackendSession.authorize(openId).toUserCredentials())
        }
        // ViewModels are keyed by class in the activity's store, so a later request in the same
        // test returns this same instance.
        return ViewModelProvider(controller.get())[ReviewTradeViewModel::class.java]
    }

    /**
     * Returns whatever state the UI settles on after loading and submitting. Callers cast the
     * result, so an unexpected state fails with a ClassCastException.
     */
    private fun ReviewTradeViewModel.awaitUi(): Any {
        BackendSession.awaitMain { state.value.ui != LoadingUi && state.value.ui !is SubmittingUi }
        return state.value.ui
    }

    /**
     * Reads trade 1001's reviews fresh through the BFF service on each call and keeps only their
     * titles, so before-and-after comparisons see the server's current list.
     */
    private fun reviewTitles() = runBlocking {
        (component.bffApiServiceProvider.get() as BFFApiService).getTradeReviews(1001, null, null, 1, emptyMap()).data.map { it.title }
    }

    // The Firehose stream named and its recorder made, as landing.withFirehose does for the screens' tests.
    private fun withFirehose(block: () -> Unit) {
        // Set before the sink is read and cleared in finally, so later tests run without a stream
        // name even if block throws.
        System.setProperty("consumer.firehoseStreamName", "consumer-events")
        try {
            // The sink comes from the session's component; block runs only after awaitMain sees
            // the sink's kinesisRecorder set.
            val sink = session.component.firehoseEventSinkProvider.get() as FirehoseEventSink
            BackendSession.awaitMain { sink.kinesisRecorder != null }
            block()
        } finally {
            System.clearProperty("consumer.firehoseStreamName")
        }
    }

    @Test
    fun aReviewMissingARatingWithTooShortATextOrAFutureDateIsRefusedAndACompleteOneIsPosted() = withFirehose {
        // Opened under the numeric identifier 1001, the same id under which reviews are read and
        // stored.
        val viewModel = open("1001")
        // Loading must end in IdleUi, with the trade and a WorkCarriedOut form filled from the
        // backend.
        val idle = viewModel.awaitUi() as IdleUi
        assertEquals("Flow Right Plumbing", idle.businessProfile.solmeRex.name)
        val form = idle.selectedReasonOptions as WorkCarriedOut
        assertEquals("Plumbing", form.telroTro?.subCategoryLabel)
        assertEquals("SW1A 2AA", form.postCode)
        // The titles before any submit show that the refused attempt posts nothing and that the
        // later one adds exactly one review.
        val before = reviewTitles()

        viewModel.onFormInteraction(FormInteraction.JobDescriptionChanged("Tap fixed"))
        viewModel.onFormInteraction(FormInteraction.ReviewDescriptionChanged("Too short"))
        // The work can't have been done on a date still to come.
        viewModel.onUserInteraction(ExperienceDateChanged(LocalDate.now().plusDays(1)))
        viewModel.onUserInteraction(RecommendationChanged(RecommendedOption.INSTANCE))
        viewModel.onUserInteraction(QualityRatingChanged(5))
        viewModel.onUserInteraction(ReliabilityRatingChanged(4))
        // This submit has a nine-character text, tomorrow's date and no communication rating; the
        // UI stays idle and records which checks failed.
        viewModel.onUserInteraction(SubmitSelected.INSTANCE)
        val refused = viewModel.state.value.ui as IdleUi
        // The expected value names only the three failures and relies on the defaults for every
        // other field, so any further failing check would make it unequal.
        assertEquals(
            WorkCarriedOutValidation(isReviewBodyValid = false, isCommunicationRatingValid = false, isDateOfExperienceValid = false),
            refused.validation,
        )
        // The refused submit leaves the server's list unchanged.
        assertEquals(before, reviewTitles())

        // Once checked, each change checks the form again.
        viewModel.onUserInteraction(ExperienceDateChanged(LocalDate.now().minusDays(2)))
        viewModel.onUserInteraction(CommunicationRatingChanged(5))
        // The value is a Double; the server later shows it stored as 1500, with no decimal part.
        viewModel.onUserInteraction(ValueOfWorkChanged(1500.0))
        viewModel.onFormInteraction(FormInteraction.ReviewDescriptionChanged("Came the same day and fixed the dripping tap."))
        // Read straight away, with no await: the new validation is already in state when the
        // interaction call returns. The longer text passes where "Too short" failed.
        assertTrue((viewModel.state.value.ui as IdleUi).validation!!.isValid)

        viewModel.onUserInteraction(SubmitSelected.INSTANCE)
        // awaitUi skips SubmittingUi, so it returns only once the post has completed.
        val submitted = viewModel.awaitUi() as SubmittedUi
        // The job description becomes the new review's title, listed ahead of every earlier
        // review.
        assertEquals(listOf("Tap fixed") + before, reviewTitles())
        // The posted review is tracked with its id and the trade's, once.
        val tracked = session.firehoseRecords().filter { it.contains("review_trade.submitted") }
        // Records are matched by event name in their raw text, and exactly one must match.
        assertEquals(1, tracked.size)
        // Matches a literal JSON substring, so both the key order and the unquoted numeric trader
        // id 1001 must match.
        assertTrue(tracked.single().contains("\"reviewId\":\"${submitted.reviewId}\",\"traderId\":1001"))
        // The stored JSON holds the Double 1500.0 as 1500.
        assertEquals("1500", session.server.storedReviews(1001).last()["valueOfWork"].toString())
    }

    @Test
    fun aTradeNotRecommendedNeedsTheReasonBeforeTheReviewIsPosted() {
        // Opened by the text identifier flowrightplumbing, yet the review below is stored under
        // 1001, so this identifier reaches the same trade.
        val viewModel = open("flowrightplumbing")
        viewModel.awaitUi()
        // With work not carried out, submitting yields WorkNotCarriedOutValidation instead of
        // WorkCarriedOutValidation.
        viewModel.onUserInteraction(WorkCarriedOutChange(false))
        viewModel.onFormInteraction(FormInteraction.JobDescriptionChanged("Never came"))
        viewModel.onFormInteraction(FormInteraction.ReviewDescriptionChanged("Booked twice and nobody turned up."))
        viewModel.onUserInteraction(RecommendationChanged(NotRecommended()))
        assertEquals("SW1A 2AA", (viewModel.state.value.ui as IdleUi).selectedReasonOptions.label)
        viewModel.onUserInteraction(AverageRatingChanged(1))
        // NotRecommended with no reason and no publish choice fails both of those checks, while
        // the texts and the rating pass.
        viewModel.onUserInteraction(SubmitSelected.INSTANCE)
        assertEquals(
            WorkNotCarriedOutValidation(isNotRecommendedReasonValid = false, isPublishFeedbackValid = false),
            (viewModel.state.value.ui as IdleUi).validation,
        )

        // Not to be published, as the form's No gives it (no details): the review is stored unpublished.
        viewModel.onUserInteraction(RecommendationChanged(NotRecommended(ReviewTradeNotRecommendedReason.COMMUNICATION_ISSUES, NotPublish())))
        // With a reason and NotPublish the form is now valid, so this submit posts.
        viewModel.onUserInteraction(SubmitSelected.INSTANCE)
        assertTrue(viewModel.awaitUi() is SubmittedUi)
        // The new title comes first, ahead of the existing reviews.
        assertEquals("Never came", reviewTitles().first())
        // Compared with JsonNull, not Kotlin null: the publishedAt key is present with a null
        // value.
        assertEquals(JsonNull, session.server.storedReviews(1001).last()["publishedAt"])
    }

    // The trade's reviews under the photos-only filter, as the reviews screen's list presents them.
    private fun photoReviews(): Pair<ReviewsViewModel, PagingDataPresenter<Review>> {
        // Taken from the same activity's store as the review ViewModel.
        val reviews = ViewModelProvider(controller.get())[ReviewsViewModel::class.java]
        // The filter is set before collection starts.
        reviews.onUserInteraction(FilterOptionsChanged(ReviewFilterOptions(filterByPhotoOption = true)))
        // A presenter that ignores paging events; only its snapshot is read, and collectFrom keeps
        // that snapshot current.
        val presenter = object : PagingDataPresenter<Review>(Dispatchers.Main) {
            override suspend fun presentPagingDataEvent(event: PagingDataEvent<Review>) {}
        }
        // collectLatest moves to each newer PagingData as it arrives; the job runs in the
        // ViewModel's scope, which ends when stop destroys the activity.
        reviews.viewModelScope.launch { reviews.info.collectLatest { presenter.collectFrom(it) } }
        return reviews to presenter
    }

    /**
     * Writes a small file in the cache dir and returns its file URI; distinct names give distinct
     * URIs.
     */
    private fun photo(name: String) = Uri.fromFile(File(session.app.cacheDir, name).apply { writeText("jpeg bytes $name") })

    @Test
    fun aReviewPostedWithAPhotoShowsUnderThePhotosOnlyFilterAndAtMostFivePhotosAreTaken() {
        val viewModel = open("1001")
        viewModel.awaitUi()
        // Reads the state again on every call, so each assertion sees the form after the latest
        // interaction.
        val form = { (viewModel.state.value.ui as IdleUi).selectedReasonOptions as WorkCarriedOut }
        // Seven picked, one of them twice: five are taken, each once; the sixth pick finds no room.
        val picked = (1..6).map { photo("tap$it.jpg") }
        // The list holds picked[0] twice, a null, then picked[1] to picked[4]. Dropping the repeat
        // and the null leaves five photos, in first-seen order.
        viewModel.onUserInteraction(PhotosSelected(listOf(picked[0], picked[0], null) + picked.subList(1, 5)))
        assertEquals(picked.take(5), form().photos)
        // A sixth distinct photo is ignored once five are held.
        viewModel.onUserInteraction(PhotosSelected(listOf(picked[5])))
        assertEquals(picked.take(5), form().photos)
        viewModel.onUserInteraction(PhotoRemoved(picked[1]))
        viewModel.onUserInteraction(PhotoRemoved(picked[2]))
        viewModel.onUserInteraction(PhotoRemoved(picked[3]))
        viewModel.onUserInteraction(PhotoRemoved(picked[4]))
        // Photos are removed by URI; four removals leave only the first photo.
        assertEquals(listOf(picked[0]), form().photos)

        // The work carried out is one of the trade's categories: none chosen is refused.
        val plumbing = form().telroTro
        // With every other field filled validly, clearing the category makes only the telroTro
        // check fail.
        viewModel.onUserInteraction(CategorySelected(null))
        viewModel.onFormInteraction(FormInteraction.JobDescriptionChanged("Leak under the sink"))
        viewModel.onFormInteraction(FormInteraction.ReviewDescriptionChanged("Found the leak at once and left it dry."))
        viewModel.onUserInteraction(ExperienceDateChanged(LocalDate.now().minusDays(1)))
        viewModel.onUserInteraction(RecommendationChanged(RecommendedOption.INSTANCE))
        viewModel.onUserInteraction(QualityRatingChanged(5))
        viewModel.onUserInteraction(ReliabilityRatingChanged(5))
        viewModel.onUserInteraction(CommunicationRatingChanged(5))
        viewModel.onUserInteraction(SubmitSelected.INSTANCE)
        assertEquals(WorkCarriedOutValidation(isTelroTroValid = false), (viewModel.state.value.ui as IdleUi).validation)
        // Restoring the telroTro value read before it was cleared is enough for the next submit to
        // post.
        viewModel.onUserInteraction(CategorySelected(plumbing))
        viewModel.onUserInteraction(SubmitSelected.INSTANCE)
        // The UI's text is the assertion message, so a failed submit shows which state it ended
        // in.
        assertTrue(viewModel.awaitUi().toString(), viewModel.state.value.ui is SubmittedUi)

        // The stand-in's reviews have no photos but this one: it alone shows under the filter, with its uploaded photo.
        val (list, reviews) = photoReviews()
        // Waits on both the ViewModel's total and the presenter's snapshot, since the two are
        // updated separately.
        BackendSession.awaitMain { list.state.value.totalReviews == 1 && reviews.snapshot().items.size == 1 }
        val review = reviews.snapshot().items.single()
        assertEquals("Leak under the sink", review.title)
        assertEquals("Plumbing", review.category?.label)
        // Checked by a path fragment in the attachment URL only.
        assertTrue(review.mediaAttachments.single().url.contains("media-service/images/"))
    }

    @Test
    fun withNoOneSignedInTheFormIsNotShownAndSignInIsAsked() {
        // No credentials are saved, so nobody is signed in.
        val viewModel = open("1001", signIn = false)
        // The review's sign-in source, to open the form again signed in.
        BackendSession.awaitMain { viewModel.state.value.navigation.events.isNotEmpty() }
        // A set with exactly one event, built from the intent's tradeIdentifier, jobId and
        // categoryId.
        assertEquals(setOf<Any>(SignInSource.ReviewTrade("1001", "job-1", 1)), viewModel.state.value.navigation.events)
        // The UI never leaves LoadingUi, so the form is not shown.
        assertEquals(LoadingUi, viewModel.state.value.ui)
    }
}
