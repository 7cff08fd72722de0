/*
 * Builds ZendeNexViewModel with the category, the address and, optionally, a job request in its
 * SavedStateHandle, each stored as URL-encoded JSON. Each test waits on the state flow until a
 * condition holds, then sends QuestionUserInteraction events and reads the LoadedQuestion's
 * question, progress, validity and selected answers. The funnel ends in a single navigation event
 * carrying a JobRequest with the answer form. The shown tests reach the search filter, the photos
 * step, the review or back. Which one depends on the last SelectedCategory argument (null or 42L
 * here) and on whether the photo question is reached.
 */
package app.hilt.modules

import androidx.lifecycle.SavedStateHandle
import app.common.UrlCodec
import app.navigation4.Generic
import app.navigation4.LoadedQuestion
import app.navigation4.NavigateBackEvent
import app.navigation4.NavigateToAddPhotos
import app.navigation4.NavigateToJobDetailsReview
import com.ralravan.consumer.core.model.requestquote.JobRequest
import app.navigation4.NavigateToSearchFilter
import app.navigation4.SearchQuestionState
import app.state.QuestionUserInteraction
import com.ralravan.consumer.core.model.SelectedCategory
import com.ralravan.consumer.core.model.address.Address
import com.ralravan.consumer.core.model.requestquote.ZendeNexAnswerEntry
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.job
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeoutOrNull
import kotlinx.serialization.json.Json
import landing.SCREEN_WAIT_MS
import landing.ViewModelSession
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import search.QuestionItem

/**
 * The category's questions in the post-a-job funnel: ZendeNexViewModel from the component's
 * ViewModel map, on the questions the backend stand-in holds for the category.
 */
@RunWith(RobolectricTestRunner::class)
class ZendeNexViewModelTest {

    @get:Rule val session = ViewModelSession()

    private val address = Address("addr-1", "10 Downing Street", city = "London", postcode = "SW1A 2AA")

    private fun viewModel(category: SelectedCategory, request: JobRequest? = null): ZendeNexViewModel {
        // listOfNotNull drops the pair when request is null, so the map then holds only "category"
        // and "address".
        val args = SavedStateHandle(mapOf(
            "category" to UrlCodec.encode(Json.encodeToString(SelectedCategory.serializer(), category)),
            "address" to UrlCodec.encode(Json.encodeToString(Address.serializer(), address)),
        ) + listOfNotNull(request?.let { "jobRequest" to UrlCodec.encode(Json.encodeToString(JobRequest.serializer(), it)) }))
        return session.viewModel(ZendeNexViewModel::class.java, args)
    }

    /**
     * state.first suspends until the condition holds, and runBlocking keeps the test thread
     * waiting. After SCREEN_WAIT_MS the null result becomes an error showing the last state.
     */
    private fun ZendeNexViewModel.shown(condition: (SearchQuestionState) -> Boolean): SearchQuestionState = runBlocking {
        withTimeoutOrNull(SCREEN_WAIT_MS) { state.first(condition) } ?: error("not shown: ${state.value}")
    }

    /**
     * The cast throws unless a question is loaded, so call it only after shown { it.ui is
     * LoadedQuestion }.
     */
    private fun ZendeNexViewModel.question() = state.value.ui as LoadedQuestion

    // The step's next navigation (whether someone is signed in is read from the store first).
    private fun ZendeNexViewModel.next(): Any = shown { it.navigation.events.isNotEmpty() }.navigation.events.single()

    @Test
    fun theAnswersAreCheckedKeptOnBackAndGoWithTheJobRequest() {
        session.signIn()
        val plumbing = SelectedCategory(1, 1, "Plumbing", "Tap repair", emptyList(), "tap", null)
        val viewModel = viewModel(plumbing)
        val first = viewModel.shown { it.ui is LoadedQuestion }.ui as LoadedQuestion
        // Progress is the position among the category's questions: the first of two gives 1/2 =
        // 0.5, and the second (checked below) gives 2/2 = 1.
        assertEquals("q1-1" to 0.5f, first.question.id to first.progress)

        // Next without an answer to a required question is refused.
        viewModel.onUserInteraction(QuestionUserInteraction.NextClicked)
        // A refused Next leaves the same question showing, marked invalid.
        assertFalse(viewModel.question().isAnswerValid)
        assertEquals("q1-1", viewModel.question().question.id)

        // The first question offers options; the one whose value is "repair" is recorded with its
        // label "Repair" in the form below.
        val repair = first.question.options!!.first { it.value == "repair" }
        viewModel.onUserInteraction(QuestionUserInteraction.AnswerClicked(QuestionItem(repair)))
        assertEquals(listOf(repair), viewModel.question().selectedAnswers)
        viewModel.onUserInteraction(QuestionUserInteraction.NextClicked)
        assertEquals("q1-2" to 1f, viewModel.question().question.id to viewModel.question().progress)

        // The second question takes free text rather than an option.
        viewModel.onUserInteraction(QuestionUserInteraction.AnswerChanged("The side gate is open"))
        // Back keeps both answers.
        viewModel.onUserInteraction(QuestionUserInteraction.BackPressed)
        assertEquals(listOf(repair), viewModel.question().selectedAnswers)
        viewModel.onUserInteraction(QuestionUserInteraction.NextClicked)
        viewModel.onUserInteraction(QuestionUserInteraction.AnswerChanged("The side gate is open"))
        viewModel.onUserInteraction(QuestionUserInteraction.NextClicked)

        // No trade chosen: the request goes to the search filter before matching.
        val review = viewModel.next() as NavigateToSearchFilter
        val request = review.jobRequest
        // categoryId comes from the category's first argument, and postCode from the address's
        // postcode.
        assertEquals(Triple(1, "SW1A 2AA", address), Triple(request.categoryId, request.postCode, request.address))
        val answers = request.zendeNexAnswerForm!!.questions
        assertEquals("form-1", request.zendeNexAnswerForm!!.formId)
        // A chosen option is kept as value and label; a text answer is kept as the value alone.
        assertEquals(listOf(listOf(ZendeNexAnswerEntry("repair", "Repair")), listOf(ZendeNexAnswerEntry(value = "The side gate is open"))), answers.map { it.answers })
        viewModel.onNavigationConsumed(review)
        assertEquals(emptySet<Any>(), viewModel.state.value.navigation.events)
    }

    @Test
    fun anOptionalQuestionCanBeSkippedAndARequiredOneCannot() {
        session.signIn()
        val viewModel = viewModel(SelectedCategory(2, 2, "Electrical", "Sockets", emptyList(), "socket", 42L))
        viewModel.shown { it.ui is LoadedQuestion }
        // q2-1 is required, so Skip is refused and the same question stays.
        viewModel.onUserInteraction(QuestionUserInteraction.SkipClicked)
        assertEquals("q2-1", viewModel.question().question.id)

        val install = viewModel.question().question.options!!.first { it.value == "install" }
        viewModel.onUserInteraction(QuestionUserInteraction.AnswerClicked(QuestionItem(install)))
        // Tapping the selected answer again clears it; a third tap picks it once more.
        viewModel.onUserInteraction(QuestionUserInteraction.AnswerClicked(QuestionItem(install)))
        assertEquals(emptyList<Any>(), viewModel.question().selectedAnswers)
        viewModel.onUserInteraction(QuestionUserInteraction.AnswerClicked(QuestionItem(install)))
        viewModel.onUserInteraction(QuestionUserInteraction.NextClicked)
        // q2-2 is optional, so Skip moves on to q2-3, the photo question, which posts the photos
        // navigation.
        viewModel.onUserInteraction(QuestionUserInteraction.SkipClicked)
        // The optional photo question opens the photos step; none picked leaves it skipped.
        val photos = viewModel.next() as NavigateToAddPhotos
        // step is the question's 1-based position: q2-3 is the third question, giving 3.
        assertEquals("q2-3" to 3L, photos.eventData.questionId to photos.eventData.step)
        viewModel.onNavigationConsumed(photos)
        // A null pick means no media, so the photo question is recorded as skipped and the funnel
        // moves on.
        viewModel.onDidFinishPickingMedia(null)

        val review = viewModel.next() as NavigateToJobDetailsReview
        // In question order: q2-1 answered, q2-2 skipped, q2-3 skipped for lack of photos.
        assertEquals(listOf(false, true, true), review.jobRequest.zendeNexAnswerForm!!.questions.map { it.isSkipped })
        // The category's last argument, 42L, comes through as solmeRexId; with it set, the funnel
        // goes to the review rather than the search filter.
        assertEquals(42L, review.solmeRexId)
    }

    @Test
    fun aCategoryWithoutQuestionsAtTheServiceShowsTheErrorAndBackLeaves() {
        // No sign-in is needed. Category 999 has no questions, so the ui is Generic with progress
        // 0 and the category's name.
        val viewModel = viewModel(SelectedCategory(999, 999, "Roofing", "Gutters", emptyList(), "gutter", null))
        assertEquals(Generic(0f, "Roofing"), viewModel.shown { it.ui is Generic }.ui)
        viewModel.onUserInteraction(QuestionUserInteraction.BackPressed)
        // Back from the error state posts NavigateBackEvent.INSTANCE as the only event.
        assertEquals(setOf<Any>(NavigateBackEvent.INSTANCE), viewModel.state.value.navigation.events)
    }
}
