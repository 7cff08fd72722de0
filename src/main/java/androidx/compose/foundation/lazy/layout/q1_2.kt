/*
 * Runs one of several suspend tasks, chosen by j, each of which casts m to a specific type and
 * uses l as its argument. Branches 1, 2 and 5 call a repository and turn the Kotlin Result it
 * returns into either a success wrapper or an error value. Branch 3 runs branch 2 on
 * Dispatchers.Default through a fresh q1_2 and writes the outcome into a view model's state with
 * compare-and-set loops. Branch 4 builds a form from fetched page content, or a built-in form when
 * the fetch fails. The caller must pair each j with an m of the matching type, or the cast throws
 * ClassCastException.
 */
package androidx.compose.foundation.lazy.layout

import app.categoryselect.CategorySelectViewModel
import com.ralravan.consumer.core.model.FunnelScreenResponse
import com.ralravan.consumer.core.model.search.QuestionFormat
import com.ralravan.consumer.core.model.search.QuestionType
import com.ralravan.consumer.core.model.search.SearchHelpers
import com.ralravan.foundation.core.model.error.SimpleError
import search2.ZendeNexForm
import search2.Question
import search2.QuestionProperties
import search2.ResponsePossibleAnswer
import errorhandling.toNetworkOrGenericError
import app.webview.NetworkException
import funnel.CategoryCheckUseCase
import funnel.GetFunnelScreenUseCase
import app.search.funnel.GenericPageState
import app.search.funnel.LoadedPageState
import app.search.funnel.NetworkPageState
import app.search.funnel.ValroRixState
import app.jobs5.JobsRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.api.coroutines.FunnelFetchLambda
import network.SafeApiCall
import app.result.GenericErrorResult
import app.result.NetworkErrorResult
import outcome.ResultSuccess
import app.booking2.BookingSteps
import search.JobsFetchLambda
import app.api.coroutines.SearchRepository
import viewstate.ContentState
import viewstate.ErrorState
import java.util.Locale

/**
 * Suspend block whose work is picked by [j], acting on [m] with the index [l].
 */
class q1_2(val m: Any, val l: Int, val j: Int) : suspend (CoroutineScope) -> Any? {

    /**
     * Branches 0 and 3 return Unit and work only through side effects, while the others return a
     * result wrapper. Any j outside 0 to 5 falls into the else branch, which expects m to be a
     * JobsRepository.
     */
    override suspend fun invoke(scope: CoroutineScope): Any? {
        when (j) {
            // Branch 0 is the only one that casts m to r1_2, and it returns Unit.
            0 -> {
                (m as r1_2).p.e(l)
                return Unit
            }
            1 -> {
                val repository = (m as CategoryCheckUseCase).repository
                // The filter keeps only categories whose paths are non-null. A result where every
                // category is dropped still counts as a success, with an empty list.
                val result = (repository as SearchRepository).fetchMatchingCategory(l)
                    .map { categories -> categories.filter { it.paths != null } }
                // A null exceptionOrNull means the fetch succeeded, so getOrThrow cannot throw
                // here. On failure only a NetworkException becomes NetworkErrorResult, and every
                // other exception becomes GenericErrorResult.
                val error = result.exceptionOrNull()
                if (error == null) {
                    return ResultSuccess(result.getOrThrow())
                } else {
                    return if (error is NetworkException) {
                        NetworkErrorResult
                    } else {
                        GenericErrorResult
                    }
                }
            }
            2 -> {
                val repository = (m as GetFunnelScreenUseCase).repository
                // Follows the same success and error mapping as branch 1, but keeps the fetched
                // details unfiltered.
                val result = (repository as SearchRepository).fetchMatchingDetails(l)
                val error = result.exceptionOrNull()
                if (error == null) {
                    return ResultSuccess(result.getOrThrow())
                } else {
                    return if (error is NetworkException) {
                        NetworkErrorResult
                    } else {
                        GenericErrorResult
                    }
                }
            }
            3 -> {
                val viewModel = m as CategorySelectViewModel
                val state = viewModel.state
                val categoryKey = viewModel.categoryKey
                val useCase = viewModel.getFunnelScreenUseCase
                // Reuses branch 2 by wrapping the view model's use case in a new q1_2 with j = 2.
                // That use case must therefore be a GetFunnelScreenUseCase, and the fetch runs on
                // Dispatchers.Default instead of the caller's dispatcher.
                val result = withContext(Dispatchers.Default, q1_2(useCase, l, 2))
                if (result is ResultSuccess<*>) {
                    val screen = result.value as FunnelScreenResponse
                    val title = screen.title

                    // first throws NoSuchElementException if no component has this id, and the
                    // exception leaves this branch before any state is written.
                    val selection = screen.component.first { it.id == "funneling.selection" }
                    val loadedPageState = LoadedPageState(title, selection.items, l, categoryKey)

                    // Reads the state and retries until compareAndSet finds it unchanged since
                    // that read. This way only contentState is replaced, and fields written by a
                    // concurrent update in the meantime are kept.
                    var current: ValroRixState
                    do {
                        current = state.value
                    } while (!state.compareAndSet(current, current.copy(contentState = loadedPageState)))
                    // The item is appended only after the state write succeeds. Each successful
                    // load adds one entry, so loading the same l twice adds two.
                    viewModel.items.add(loadedPageState)
                } else if (result is NetworkErrorResult) {
                    var current: ValroRixState
                    do {
                        current = state.value
                    } while (!state.compareAndSet(current, current.copy(contentState = NetworkPageState(categoryKey))))
                } else {
                    // Any outcome other than the three expected result types throws
                    // NoWhenBranchMatchedException and leaves the state untouched.
                    if (result !is GenericErrorResult) {
                        throw NoWhenBranchMatchedException()
                    }

                    var current: ValroRixState
                    do {
                        current = state.value
                    } while (!state.compareAndSet(current, current.copy(contentState = GenericPageState(categoryKey))))
                }
                return Unit
            }
            4 -> {
                val useCase = m as FunnelFetchLambda
                val repository = useCase.repository
                val key = useCase.key
                // The page is looked up by both l and the key carried by the use case.
                val result = (repository as SearchRepository).fetchPageContent(l, key)
                // Both the fetched form and the fallback form are wrapped in ResultSuccess, so
                // this branch never returns an error result to its caller.
                return ResultSuccess(
                    if (result.exceptionOrNull() == null) {
                        result.getOrThrow().run {
                            val formId = this.formId
                            // A null categoryId becomes an empty string, so the form always has a
                            // non-null category.
                            val categoryId = this.categoryId ?: ""
                            val questions = this.questions.map { question ->
                                val format = QuestionFormat.from(question.format)
                                // The raw type is upper-cased with Locale.ROOT before it is
                                // compared with the enum names, so "string" matches STRING
                                // whatever the device locale is. An unmatched type falls back to
                                // STRING.
                                val type = QuestionType.entries.firstOrNull {
                                    it.name == question.type.uppercase(Locale.ROOT)
                                } ?: QuestionType.STRING
                                val options = question.options?.map {
                                    ResponsePossibleAnswer(it.value, it.label, it.url, it.preselected)
                                }
                                val properties = question.properties
                                val propertiesFormat = QuestionFormat.from(question.format)
                                // Selectable formats take their limits from the "other" answer bounds
                                val limits = if (SearchHelpers.selectableFormats.contains(propertiesFormat)) {
                                    properties.otherMinCharacter to properties.otherMaxCharacter
                                } else {
                                    // For example, a question whose format is not selectable, with
                                    // minimum 10 and maximum 500, ends up with
                                    // QuestionProperties(10, 500, ...).
                                    properties.minimum to properties.maximum
                                }
                                // Every question is built first, and the filter that follows drops
                                // those whose format parsed to UNKNOWN, so such questions never
                                // reach the form.
                                Question(
                                    question.questionId,
                                    question.required,
                                    question.title,
                                    question.description,
                                    question.helpfulText,
                                    format,
                                    type,
                                    options,
                                    QuestionProperties(limits.first, limits.second, properties.allowOther, properties.visualSize)
                                )
                            }.filter { it.format != QuestionFormat.UNKNOWN }

                            // A null experimentName or variant becomes an empty string, which
                            // matches what the fallback form passes.
                            val experimentName = this.experimentName ?: ""
                            val variant = this.variant ?: ""

                            ZendeNexForm(formId, categoryId, questions, experimentName, variant)
                        }
                    } else {
                        // Fallback form used when the remote form cannot be loaded
                        ZendeNexForm(
                            "form-default",
                            "",
                            listOf(
                                Question(
                                    "ownership-status-default",
                                    true,
                                    "Do you own the property?",
                                    "Tell us a bit more - it\u2019ll help tradespeople know who the key decision makers are",
                                    format = QuestionFormat.SINGLE_SELECT,
                                    type = QuestionType.STRING,
                                    options = listOf(
                                        ResponsePossibleAnswer("yes", "Yes, I own it"),
                                        ResponsePossibleAnswer("no", "No, but I have permission for the works"),
                                        ResponsePossibleAnswer("other", "Other")
                                    ),
                                    properties = QuestionProperties(allowOther = true)
                                ),
                                Question(
                                    "job-preferred-start-default",
                                    true,
                                    "When would you ideally like the job to start?",
                                    "Help tradespeople understand your timeline",
                                    format = QuestionFormat.JOB_PREFERRED_STARTS,
                                    type = QuestionType.STRING,
                                    options = listOf(
                                        ResponsePossibleAnswer("018f809e-31fe-7ccd-b906-b4876df0c556", "I'm flexible"),
                                        ResponsePossibleAnswer("018f809e-5354-74c8-85e7-9aa6dead0de6", "It's urgent (within 48 hours)"),
                                        ResponsePossibleAnswer("018f809e-721e-71fb-b52d-3312dffdc86f", "Within 2 weeks"),
                                        ResponsePossibleAnswer("018f809e-ad12-7811-ad8d-1d138f0e211d", "Within 1 month"),
                                        ResponsePossibleAnswer("018f809e-8be9-7d90-837e-3a16b6d017f2", "I'm budgeting / researching")
                                    ),
                                    properties = QuestionProperties()
                                ),
                                Question(
                                    "job-photo-upload-default",
                                    false,
                                    "Add photos",
                                    "Help tradespeople visualise what you need done",
                                    format = QuestionFormat.PHOTO_UPLOAD,
                                    type = QuestionType.STRING,
                                    options = emptyList(),
                                    properties = QuestionProperties(null, 5)
                                ),
                                Question(
                                    "job-description-default",
                                    true,
                                    "Any other information to add?",
                                    "Add any final details tradespeople should know",
                                    format = QuestionFormat.JOB_DESCRIPTION,
                                    type = QuestionType.STRING,
                                    options = emptyList(),
                                    properties = QuestionProperties(10, 500)
                                )
                            ),
                            "",
                            ""
                        )
                    }
                )
            }
            5 -> {
                val steps = m as BookingSteps
                val repository = steps.jobsRepository
                // Branch 5 loads the jobs page for l from the steps' repository.
                val result = (repository as JobsRepository).loadJobsPage(l)
                val error = result.exceptionOrNull()
                if (error == null) {
                    val starts = result.getOrThrow()
                        .filter { !BookingSteps.stepLabels.contains(it.title) }
                    // A fetch that succeeds but leaves nothing after removing titles listed in
                    // stepLabels is still reported as ErrorState(SimpleError.GENERIC).
                    if (starts.isEmpty()) {
                        return ErrorState(SimpleError.GENERIC)
                    } else {
                        return ContentState(starts)
                    }
                } else {
                    // A failed fetch is reported through toNetworkOrGenericError, not through the
                    // NetworkErrorResult and GenericErrorResult values used by branches 1 and 2.
                    return error.toNetworkOrGenericError()
                }
            }
            else -> {
                val repository = m as JobsRepository
                // The request is built from the repository, l, null and 2, and whatever
                // SafeApiCall.runSuspend returns is passed back unchanged.
                val request = JobsFetchLambda(repository, l, null, 2)
                return SafeApiCall.runSuspend(request)
            }
        }
    }
}
