package app.hilt.modules

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.navigation.getNavArgs
import app.navigation4.Answer
import app.navigation4.Generic
import app.navigation4.LoadedQuestion
import app.navigation4.Loading
import app.navigation4.NavigateBackEvent
import app.navigation4.NavigateToAddPhotos
import app.navigation4.NavigateToJobDetailsReview
import app.navigation4.NavigateToLoginScreen
import app.navigation4.NavigateToSearchFilter
import app.navigation4.NavigationEvent
import app.navigation4.Network
import app.navigation4.SearchQuestionState
import app.state.QuestionUserInteraction
import app.viewmodel.dispatch.ZendeNexScreenRoute
import com.ralravan.consumer.core.model.ImageObjects
import com.ralravan.consumer.core.model.requestquote.JobRequest
import com.ralravan.consumer.core.model.requestquote.ZendeNexAnswer
import com.ralravan.consumer.core.model.requestquote.ZendeNexAnswerEntry
import com.ralravan.consumer.core.model.requestquote.ZendeNexAnswerForm
import com.ralravan.consumer.core.model.search.QuestionFormat
import com.ralravan.consumer.core.model.search.QuestionType
import com.ralravan.consumer.core.model.search.ZendeNexEventData
import com.ralravan.foundation.core.common.domain.UploadFailure
import com.ralravan.foundation.core.common.domain.UploadSuccess
import com.ralravan.foundation.core.model.error.SimpleError
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import search2.Question
import search2.PossibleAnswer

/**
 * The category's questions (ZendeNex), one at a time: the answers picked or typed are checked by
 * LoadedQuestionHandler and QueryUpdateHandler, kept per question, and the answered form goes on
 * with the job request to the review (NavigateToJobDetailsReview), or to the search filter
 * (NavigateToSearchFilter) when no trade is chosen. A photo question hands over to
 * the add-photos step, whose result comes back through onDidFinishPickingMedia.
 */
@HiltViewModel
class ZendeNexViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val getZendeNexFormUseCase: GetZendeNexFormUseCase,
    internal val dispatcher: CoroutineDispatcher,
) : ViewModel() {

    private val route = savedStateHandle.getNavArgs(ZendeNexScreenRoute::class, ZendeNexScreenRoute.typeMap)

    private val label = route.category.topLevelCategoryLabel

    val state = MutableStateFlow(SearchQuestionState(ui = Loading(label, 0f)))

    // The pending "invalid answer" message, shown after a pause in typing.
    internal var job: Job? = null

    private var index = 0

    private var images: ImageObjects? = route.imageObjects

    init {
        load()
    }

    private fun load() {
        state.update { it.copy(ui = Loading(label, 0f)) }
        viewModelScope.launch {
            when (val result = getZendeNexFormUseCase(route.category.id)) {
                is UploadSuccess -> {
                    state.update { it.copy(form = result.data) }
                    // Back from sign-in, the route's request holds the answers given: the last
                    // question shows again with them.
                    val kept = keptAnswers(result.data.questions)
                    if (result.data.questions.isEmpty()) finish(emptyMap()) else show(if (kept.isEmpty()) 0 else result.data.questions.lastIndex, kept)
                }
                is UploadFailure -> state.update {
                    it.copy(ui = if (result.error == SimpleError.NETWORK) Network(0f, label) else Generic(0f, label))
                }
            }
        }
    }

    // A question comes back with what was answered before; a new one starts from its preselected options.
    private fun show(position: Int, history: Map<String, Answer>) {
        val questions = state.value.form.questions
        val question = questions[position]
        index = position
        val previous = history[question.id]
        val selected = previous?.selectedAnswers ?: question.options.orEmpty().filter { it.preselected }
        val text = previous?.textAnswer.orEmpty()
        val loaded = LoadedQuestion(
            topLevelCategoryLabel = text,
            progress = (position + 1).toFloat() / questions.size,
            question = question,
            selectedAnswers = selected,
            questionHistory = history,
            isNextEnabled = selected.isNotEmpty() || text.isNotBlank(),
        )
        state.update { current ->
            val navigation = if (question.format == QuestionFormat.PHOTO_UPLOAD) current.navigation.navigate(addPhotos(question, loaded.progress)) else current.navigation
            current.copy(ui = loaded, navigation = navigation)
        }
    }

    // The answers of the route's request (ZendeNexAnswer entries are the option's value and label,
    // a typed answer only its value), as the questions' history.
    private fun keptAnswers(questions: List<Question>): Map<String, Answer> {
        val answers = route.jobRequest?.zendeNexAnswerForm?.questions.orEmpty().associateBy { it.questionId }
        return questions.mapNotNull { question ->
            val answer = answers[question.id] ?: return@mapNotNull null
            val selected: List<PossibleAnswer> = question.options.orEmpty().filter { option -> answer.answers.any { it.key == option.value } }
            val text = answer.answers.firstOrNull { it.key == null }?.value.orEmpty()
            question.id to Answer(question, selected, false, text, answer.isSkipped)
        }.toMap()
    }

    private fun addPhotos(question: Question, progress: Float) = NavigateToAddPhotos(
        question.title, question.description, progress, images, question.required,
        ZendeNexEventData(route.address.postcode, route.category.id.toLong(), route.category.searchKey, question.format, question.id, question.title,
            index.toLong() + 1, state.value.form.experimentId, state.value.form.experimentName, state.value.form.variant),
    )

    internal fun withLoadedQuestion(block: (LoadedQuestion) -> Unit) {
        (state.value.ui as? LoadedQuestion)?.let(block)
    }

    internal suspend fun showAnswerErrorAfterDelay() {
        delay(ANSWER_ERROR_DELAY)
        withLoadedQuestion { loaded -> state.update { it.copy(ui = loaded.copy(isAnswerValid = false)) } }
    }

    fun onUserInteraction(interaction: QuestionUserInteraction) {
        when (interaction) {
            is QuestionUserInteraction.AnswerClicked -> withLoadedQuestion(LoadedQuestionHandler(this, interaction.item))
            // A number question is checked against its bounds, any other against the text rules.
            is QuestionUserInteraction.AnswerChanged -> withLoadedQuestion { loaded ->
                QueryUpdateHandler(interaction.query, this, if (loaded.question.type == QuestionType.INTEGER) 0 else 1).invoke(loaded)
            }
            QuestionUserInteraction.NextClicked -> withLoadedQuestion { loaded -> next(loaded, skipped = false) }
            // Only a question that is not required can be skipped.
            QuestionUserInteraction.SkipClicked -> withLoadedQuestion { loaded -> if (!loaded.question.required) next(loaded, skipped = true) }
            // Back goes to the question before, keeping the answers; from the first it leaves.
            QuestionUserInteraction.BackPressed -> {
                val loaded = state.value.ui as? LoadedQuestion
                if (loaded != null && index > 0) show(index - 1, loaded.questionHistory)
                else state.update { it.copy(navigation = it.navigation.navigate(NavigateBackEvent.INSTANCE)) }
            }
            QuestionUserInteraction.RetryClicked -> if (state.value.ui !is LoadedQuestion) load()
        }
    }

    // A required question needs an answer: a picked option, or a typed one that passed its checks.
    private fun next(loaded: LoadedQuestion, skipped: Boolean) {
        val question = loaded.question
        val text = loaded.topLevelCategoryLabel
        val answered = loaded.selectedAnswers.isNotEmpty() || (text.isNotBlank() && loaded.isNextEnabled)
        if (!skipped && question.required && !answered) {
            state.update { it.copy(ui = loaded.copy(isAnswerValid = false)) }
            return
        }
        job?.cancel()
        val answer = Answer(question, if (skipped) emptyList() else loaded.selectedAnswers, false, if (skipped) "" else text, skipped)
        val history = loaded.questionHistory + (question.id to answer)
        if (index + 1 < state.value.form.questions.size) show(index + 1, history) else finish(history)
    }

    // The answers in the questions' order go with the job request the route brought, or a new one.
    private fun finish(history: Map<String, Answer>) {
        val form = state.value.form
        val answers = form.questions.mapNotNull { history[it.id] }.map { answer ->
            val entries = answer.selectedAnswers.map { ZendeNexAnswerEntry(it.value, it.label, it.url) } +
                listOfNotNull(answer.textAnswer.takeIf { it.isNotBlank() }?.let { ZendeNexAnswerEntry(value = it) })
            ZendeNexAnswer(answer.question.id, answer.question.title, entries, answer.question.format, answer.isSkipped)
        }
        val answerForm = ZendeNexAnswerForm(form.experimentId, form.id, answers, form.variant, form.experimentName)
        val category = route.category
        val jobRequest = route.jobRequest?.copy(zendeNexAnswerForm = answerForm) ?: JobRequest(
            title = category.label, categoryId = category.id, topLevelCategoryId = category.topLevelCategoryId, message = "",
            postCode = route.address.postcode, address = route.address, searchKey = category.searchKey,
            zendeNexAnswerForm = answerForm, categoryName = category.label, bookableService = category.bookableService,
        )
        // With no trade chosen, the request goes to the search filter first (MainNavGraph gives
        // this step navigateToSearchFilter and navigateToPellaRo).
        val tradeId = route.tradeId ?: category.solmeRexId
        viewModelScope.launch {
            // Signed out, the answered request asks for sign-in first (NavigateToLoginScreen),
            // which comes back to these questions.
            val next: NavigationEvent = if (!getZendeNexFormUseCase.isSignedIn()) NavigateToLoginScreen(jobRequest, images)
            else if (tradeId == null) NavigateToSearchFilter(jobRequest, images) else NavigateToJobDetailsReview(jobRequest, tradeId, images)
            state.update { it.copy(navigation = it.navigation.navigate(next)) }
        }
    }

    // The photos picked on the add-photos step answer the photo question, and the questions go on.
    fun onDidFinishPickingMedia(result: ImageObjects?) {
        images = result ?: images
        withLoadedQuestion { loaded ->
            if (loaded.question.format == QuestionFormat.PHOTO_UPLOAD) {
                // No photo leaves an optional question skipped and a required one unanswered.
                val count = images?.images?.size ?: 0
                next(loaded.copy(topLevelCategoryLabel = if (count > 0) "$count" else "", isNextEnabled = count > 0), skipped = count == 0 && !loaded.question.required)
            }
        }
    }

    fun onNavigationConsumed(event: NavigationEvent) {
        state.update { it.copy(navigation = it.navigation.consume(event)) }
    }

    companion object {
        const val ANSWER_ERROR_DELAY = 1_000L
    }
}
